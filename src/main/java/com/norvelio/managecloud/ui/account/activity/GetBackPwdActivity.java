/*
 * Drives the password-recovery screen. It labels a three-step StepView, adds the first step's form
 * fragment to R.id.fragment_container, and exposes setStepView so the indicator can be moved to
 * another step.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity;
import com.norvelio.managecloud.ui.account.fragment.GetBackPwdInformationFragment;
import com.norvelio.managecloud.util.StepViewUtil;

import java.util.Arrays;

/**
 * 找回密码
 */

public class GetBackPwdActivity extends MyBaseActivity {
    /**
     * Left package-private so the generated GetBackPwdActivity$$ViewBinder in the same package can
     * assign it.
     */
    @BindView(R.id.step_view) StepView step_view;
    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected int inFlateView() {
        return R.layout.activity_getback_pwd;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("找回密码");
        JXTApplication.activityList.add(this);
        // These three labels define the steps that setStepView chooses between.
        StepViewUtil.initStepView(step_view,Arrays.asList("填写信息","重置密码","完成"));
        initFragmentView();
    }

    private void initFragmentView(){
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        GetBackPwdInformationFragment getBackPwdInformationFragment = new GetBackPwdInformationFragment();
        // add() puts the information fragment into an empty container. Later steps must replace or
        // remove it, or the fragments will stack.
        ft.add(R.id.fragment_container,getBackPwdInformationFragment);
        ft.commit();
    }
    /**
     * Forwards position unchanged to StepView.selectedStep, which picks among the three labelled
     * steps.
     */
    public void setStepView(int position){
        step_view.selectedStep(position);
    }
}
