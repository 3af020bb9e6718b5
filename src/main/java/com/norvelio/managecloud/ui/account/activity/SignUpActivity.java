/*
 * Drives account registration. It sets the title, joins the shared activity list, and puts
 * FillInformationFragment into the bound signUpContainer frame as the first screen.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity;
import com.norvelio.managecloud.ui.account.fragment.FillInformationFragment;

public class SignUpActivity extends MyBaseActivity {
    /**
     * Package-private so the generated binder can set it; its view id is also the container the
     * fragment is added to.
     */
    @BindView(R.id.signUpContainer)FrameLayout signUpContainer;
    private FragmentManager fm;
    private FragmentTransaction ft;
    @Override
    protected int inFlateView() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("注册账号");
        JXTApplication.activityList.add(this);
        initFragmentView();
    }
    @OnClick({})
    public void onClick(View view){

    }
    /**
     * add() places the form fragment into signUpContainer. That id must exist in activity_sign_up,
     * which the binder already checks.
     */
    private void initFragmentView(){
       fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        FillInformationFragment fillInformationFragment = new FillInformationFragment();
        ft.add(R.id.signUpContainer,fillInformationFragment);
        ft.commit();
    }
}
