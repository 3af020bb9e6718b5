/*
 * Collects sign-up details on the first of three steps and checks them locally before moving on.
 * getCode checks the phone, starts a countdown on the button and asks the server to text a code.
 * Next runs checkInfo, which either toasts the first failing check or packs a UserBean and
 * replaces this fragment with AccountVerificationFragment on the back stack. Because the fragment
 * stays registered on the EventBus from onCreate to onDestroy, a "验证码错误" event sets codeFail while
 * it waits on the back stack. onResume then empties the code field.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.CheckUtil;
import com.norvelio.managecloud.util.CountDownTimerUtils;
import com.norvelio.managecloud.util.StepViewUtil;
import com.norvelio.managecloud.util.ToastUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册 填写信息: user name, password twice, phone and the texted code, handed to
 * AccountVerificationFragment as a UserBean under "user".
 */
public class FillInformationFragment extends MyBaseFragment {

    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.userNameEdTv)
    EditText userNameEdTv;
    @BindView(R.id.pwdEdTv)
    EditText pwdEdTv;
    @BindView(R.id.pwdAgainEdTv)
    EditText pwdAgainEdTv;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verificaCodeEdTv)
    EditText verificaCodeEdTv;
    @BindView(R.id.getCode)
    TextView getCode;

    /**
     * Set when sign-up answers "验证码错误" (posted by AccountVerificationFragment); the code is
     * cleared when this step shows again.
     */
    private boolean codeFail;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_fill_information;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. A replace added to the back stack destroys this
        // fragment's view but not the fragment, so events posted while the next step is shown
        // still arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "账号验证", "完成"));
    }

    @OnClick({R.id.getCode, R.id.fillInfoNext})
    protected void onClick(View v) {
        String phone = phoneNumEdTv.getText().toString();
        switch (v.getId()) {
            case R.id.getCode://发送验证码
                if ("".equals(phone)) {
                    ToastUtil.showToast(activity, "请输入手机号码");
                } else if (!CheckUtil.isMobile(phone)) {
                    ToastUtil.showToast(activity, "请输入正确格式的手机号码");
                } else {
                    // The countdown on getCode (60000 ms in 1000 ms steps) starts before the
                    // request is sent, whatever its outcome; only dataSuccess gives feedback here.
                    new CountDownTimerUtils(getCode, 60000, 1000).start();
                    new NetworkUtil(activity).getPhoneCode(phone, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object data) {
                            super.dataSuccess(data);
                            ToastUtil.showToast(activity, "验证码已发送");
                        }
                    });
                }
                break;
            case R.id.fillInfoNext://下一步
                checkInfo(phone);
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. For example, an empty
     * password together with a bad phone shows only 请输入密码. The code is only checked for being
     * non-empty; whether it is correct is learned on the next step.
     */
    private void checkInfo(String phone) {
        String userName = userNameEdTv.getText().toString();
        String pwd = pwdEdTv.getText().toString();
        String code = verificaCodeEdTv.getText().toString();
        // Reset on each attempt, so a failure from an earlier try does not empty the field when
        // the user comes back from a later one.
        codeFail = false;
        if ("".equals(userName)) {
            ToastUtil.showToast(activity, "请输入用户名");
        } else if ("".equals(pwd)) {
            ToastUtil.showToast(activity, "请输入密码");
        } else if (!pwd.equals(pwdAgainEdTv.getText().toString())) {
            ToastUtil.showToast(activity, "两次密码输入不一致！请重新输入");
        } else if ("".equals(phone)) {
            ToastUtil.showToast(activity, "请输入手机号码");
        } else if (!CheckUtil.isMobile(phone)) {
            ToastUtil.showToast(activity, "请输入正确的手机号码");
        } else if ("".equals(code)) {
            ToastUtil.showToast(activity, "请输入手机收到的验证码");
        } else {
            // The bean travels as a Serializable argument, so the next step reads it from
            // getArguments under "user".
            UserBean userBean = new UserBean();
            userBean.setUsername(userName);
            userBean.setPassword(pwd);
            userBean.setPhone(phone);
            userBean.setCode(code);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", userBean);
            AccountVerificationFragment fragment = new AccountVerificationFragment();
            fragment.setArguments(bundle);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.signUpContainer, fragment);
            // Back-stacked so the back key returns to this form instead of leaving sign-up.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the code is emptied after a failed code; the other fields keep what the user typed.
        if (codeFail) {
            verificaCodeEdTv.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMsg(MessageEvent messageEvent) {
        // Matched by exact text, so any other message leaves codeFail as it is.
        if ("验证码错误".equals(messageEvent.getMessage())) {
            codeFail = true;
        }
    }
}
