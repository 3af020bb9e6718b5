package com.norvelio.managecloud.ui.account.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity;

/**
 * 启动页: leads to login and to sign-up. It stays open below them; LoginActivity finishes it
 * through JXTApplication.activityList once logged in.
 */
public class StartPageActivity extends MyBaseActivity {

    @Override
    protected int inFlateView() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
    }

    @OnClick({R.id.startLoginBtn, R.id.startSignUpBtn})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.startLoginBtn:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.startSignUpBtn:
                startActivity(new Intent(this, SignUpActivity.class));
                break;
        }
    }
}
