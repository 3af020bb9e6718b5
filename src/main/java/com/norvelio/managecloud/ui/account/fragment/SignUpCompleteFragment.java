/*
 * Final sign-up screen. It shows the step view on its last step. When complete is tapped, it opens
 * HomeActivity with the UserBean received in its arguments and finishes the host activity.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.util.NoDoubleClickListener;
import com.norvelio.managecloud.util.StepViewUtil;

import java.util.Arrays;

public class SignUpCompleteFragment extends MyBaseFragment {

    @BindView(R.id.step_view) StepView step_view;
    @BindView(R.id.complete) TextView complete;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_sign_complete;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initStepView();
    }

    /**
     * 初始化STEPVIEW
     */
    private void initStepView() {
        // The step view is given two labels before a step is selected on it.
        StepViewUtil.initStepView(step_view,Arrays.asList("填写信息","完成"));
        step_view.selectedStep(3);
        // The arguments must carry a "userBean" entry. It is read once and captured as final so
        // the click listener can forward the same object.
        final UserBean userBean = (UserBean) getArguments().getSerializable("userBean");
        complete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent =  new Intent(activity, HomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userBean",userBean);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing the host means back from HomeActivity does not return to the sign-up
                // flow.
                getActivity().finish();
            }
        });
    }
}
