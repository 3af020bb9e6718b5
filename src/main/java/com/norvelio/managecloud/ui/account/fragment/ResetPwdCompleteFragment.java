/*
 * Final screen of the password reset: tapping the completion view opens LoginActivity and finishes
 * the host activity. The click is wired in onInitView with NoDoubleClickListener instead of a
 * binder-attached handler.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.util.NoDoubleClickListener;

/**
 * 重置密码完成
 */

public class ResetPwdCompleteFragment extends MyBaseFragment {
    @BindView(R.id.complete)
    TextView completeTv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_reset_pwd_complete;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        // Set in code after binding, which is why the binder binds only the field; onNoDoubleClick
        // is the method this listener calls.
        completeTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(activity,LoginActivity.class);
                startActivity(intent);
                // Finishing the host after starting login removes the reset activity, so Back from
                // login does not return to it.
                getActivity().finish();
            }
        });

    }
}
