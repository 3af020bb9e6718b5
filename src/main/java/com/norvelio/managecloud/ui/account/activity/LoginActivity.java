/*
 * Drives the login screen. It checks that both fields are filled, sends the credentials through
 * NetworkUtil.login, and reads token, userId and type from the success payload. It then saves a
 * UserBean to shared preferences, sets the global login flag and opens HomeActivity with the bean
 * in its extras. Finally it closes any StartPageActivity and itself. A separate link opens
 * password recovery, and focus listeners switch each field's floating hint and character counter.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.util.NoDoubleClickListener;
import com.norvelio.managecloud.util.SharedPreferencesUtil;
import com.norvelio.managecloud.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends MySwipeBackBaseActivity {
    private static final String TAG = "LoginActivity";
    /**
     * These fields are package-private so LoginActivity$$ViewBinder can assign and clear them.
     */
    @BindView(R.id.userNameTxInputLayout)TextInputLayout userNameLayout;
    @BindView(R.id.pwdTxInputLayout)TextInputLayout pwdLayout;
    @BindView(R.id.loginBtn)Button loginBtn;
    @BindView(R.id.userNameEditTv)EditText userNameEditTv;
    @BindView(R.id.pwdEditTv)EditText pwdEditTv;

    /**
     * Filled only in a successful login response and passed to HomeActivity as the "userBean"
     * extra.
     */
    private UserBean userBean;
    @Override
    protected int inFlateView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setLeftViewText("登录");
        initEditHint();
    }
    /**
     * On focus, the hint becomes a short label and the counter is shown. On blur, the counter is
     * hidden and the long prompt comes back only if the field is empty. For example, typing "abc"
     * and then leaving the field clears the hint to "".
     */
    private void initEditHint(){
        userNameLayout.setHint("请输入用户名");
        pwdLayout.setHint("请输入密码");
        userNameEditTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    userNameLayout.setHint("用户名");
                    userNameLayout.setCounterEnabled(true);
                }else {
                    userNameLayout.setCounterEnabled(false);
                    String userNameText = userNameEditTv.getText().toString();
                    if("".equals(userNameText)){
                        userNameLayout.setHint("请输入用户名");

                    }else {
                        userNameLayout.setHint("");
                    }
                }
            }
        });
        pwdEditTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    pwdLayout.setHint("密码");
                    pwdLayout.setCounterEnabled(true);
                }else {
                    pwdLayout.setCounterEnabled(false);
                    String pwdText = pwdEditTv.getText().toString();
                    if("".equals(pwdText)){
                        pwdLayout.setHint("请输入密码");
                    }else {
                        pwdLayout.setHint("");
                    }
                }
            }
        });
        // The login button is wired here in code, not through the Butter Knife binder, which
        // handles only forgetPwdTv.
        loginBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                checkInfoAndLogin();
            }
        });
    }

    /**
     * finish() removes the login screen from the back stack, so leaving password recovery does not
     * return here.
     */
    @OnClick ({R.id.forgetPwdTv}) protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetPwdTv:
                Intent intent = new Intent(this, GetBackPwdActivity.class);
                startActivity(intent);
                finish();
                break;
        }

    }


    /**
     * The username is checked before the password, so with both fields empty only the username
     * toast appears. No request is sent unless both are non-empty.
     */
    private void checkInfoAndLogin() {
        String userNameText = userNameEditTv.getText().toString();
        String pwdText = pwdEditTv.getText().toString();
        if(!"".equals(userNameText)&&userNameText!=null){
            if(!"".equals(pwdText)&&!(pwdText==null)){
                /**登录*/
                new NetworkUtil(activity).login(userNameText, pwdText, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        // object is parsed from its text as a JSON object. token and userId are
                        // required because getString and getInt throw when they are missing, while
                        // optString yields "" when type is absent.
                        super.dataSuccess(object);
                        try {
                            JSONObject jsonObject = new JSONObject(object.toString());
                            String token = jsonObject.getString("token");
                            int uid = jsonObject.getInt("userId");
                            userBean = new UserBean();
                            userBean.setToken(token);
                            userBean.setUserId(uid);
                            userBean.setUsername(userNameText);
                            userBean.setType(jsonObject.optString("type"));
                            /**保存用户信息至本地*/
                            SharedPreferencesUtil.getInstance(activity).saveUserBean(userBean);
                        } catch (JSONException e) {
                            // No token or user id: not logged in, the screen stays.
                            e.printStackTrace();
                            ToastUtil.showToast(activity, "服务器异常, 请重试");
                            return;
                        }
                        // Reached only after the bean was built and saved, because the catch block
                        // returns early.
                        JXTApplication.isLogin = true;
                        Intent intent = new Intent(LoginActivity.this,HomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userBean",userBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        /**关闭启动页Activity*/
                        destroyActivity();
                        finish();
                    }

                    @Override
                    public void dataFailure(Object object) {
                        super.dataFailure(object);

                    }
                });
            }else {
                ToastUtil.showToast(activity,"请输入你的账号密码");
            }
        }else {
            ToastUtil.showToast(activity,"请输入你的账号");
        }
    }
    /**
     * Finishes every StartPageActivity found in the shared list. The entries are not removed from
     * the list here.
     */
    private void destroyActivity(){
        List<Activity> activityList = JXTApplication.activityList;
        for(int i =0;i<activityList.size();i++){
            Activity activity = activityList.get(i);
            if(activity instanceof StartPageActivity){
                activity.finish();
            }
        }
    }
}
