/*
 * First step of password recovery: the user enters a phone number, requests an SMS code, types it,
 * and taps next. The get-code tap starts a 60-second countdown on that view and asks NetworkUtil
 * to send the code. Next validates the inputs, then replaces this fragment with ResetPwdFragment,
 * passing the phone and code as arguments. An EventBus subscription, live from onCreate to
 * onDestroy, sets codeFail when the code-error message arrives, and onResume then empties the code
 * field. Focus changes swap each field's hint between an entry prompt and a short label.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.GetBackPwdActivity;
import com.norvelio.managecloud.util.CheckUtil;
import com.norvelio.managecloud.util.CountDownTimerUtils;
import com.norvelio.managecloud.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码 填写信息
 */

public class GetBackPwdInformationFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    @BindView(R.id.phone_Num)
    TextInputLayout phone_NumLayout;

    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTxInputLayout;

    @BindView(R.id.getCode)
    TextView getCode;

    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verificaCodeEdTv)
    EditText verificaCodeEdTv;

    /**
     * Set by EventMsg on a code-error message and reset by checkInfo before each attempt; onResume
     * consumes it by emptying the code field.
     */
    private boolean codeFail;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_getback_pwd_information;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        initEditHint();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than in view setup so the subscription outlives the view
        // being destroyed while this fragment sits on the back stack.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets the empty-state prompts and makes this fragment the focus listener for both edit
     * fields, which is what drives onFocusChange.
     */
    private void initEditHint() {
        phone_NumLayout.setHint("输入手机号码");
        verificaTxInputLayout.setHint("输入收到的验证码");
        phoneNumEdTv.setOnFocusChangeListener(this);
        verificaCodeEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.getCode,R.id.getBackInforMTNext})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.getCode://发送验证码
                String phoneNum = phoneNumEdTv.getText().toString();
                // Empty input shows a prompt and stops before validation or any network call.
                if ("".equals(phoneNum) || phoneNum == null) {
                    ToastUtil.showToast(getContext(), "请输入手机号码");
                } else {
                    if (CheckUtil.isMobile(phoneNum)) {//判断手机号是否合法
                        // Counts down 60000 ms in 1000 ms ticks on the getCode view, so 60 ticks;
                        // it starts before the request and runs regardless of the request's
                        // outcome.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        mCountDownTimerUtils.start();

                        NetworkUtil networkUtil = new NetworkUtil(getContext());
                        // Only success is overridden here, so a failed request is handled by
                        // whatever NetworkClient does by default.
                        networkUtil.getPhoneCode(phoneNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object data) {
                                super.dataSuccess(data);
                                ToastUtil.showToast(getContext(), "验证码已发送");
                            }
                        });
                    } else {
                        ToastUtil.showToast(getContext(), "请输入正确格式的手机号码");
                    }
                }

                break;
            case R.id.getBackInforMTNext://下一步
                checkInfo();
                break;
        }
    }

    /**
     * Checks, in order, that the phone is present, that it is a valid mobile number, and that a
     * code is present, showing only the first failing prompt. The code is not checked against the
     * server here; it travels to ResetPwdFragment in the arguments.
     */
    private void checkInfo() {
        String phone = phoneNumEdTv.getText().toString();
        String code = verificaCodeEdTv.getText().toString();
        // Cleared per attempt so an error from an earlier attempt does not wipe the code on the
        // next resume.
        codeFail = false;
        if ("".equals(phone)||phone==null){
            ToastUtil.showToast(activity,"请输入手机号码");
        }else if (!CheckUtil.isMobile(phone)){
            ToastUtil.showToast(activity,"请输入正确的手机号码");
        }else if ("".equals(code)||code==null){
            ToastUtil.showToast(activity,"请输入手机收到的验证码");
        }else {
            // The cast requires the host to be GetBackPwdActivity; any other host throws
            // ClassCastException here and in onResume.
            GetBackPwdActivity getBackPwdActivity = (GetBackPwdActivity) getActivity();
            getBackPwdActivity.setStepView(2);
            FragmentManager fm = getBackPwdActivity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ResetPwdFragment resetPwdFragment = new ResetPwdFragment();
            Bundle bundle = new Bundle();
            bundle.putString("phone",phone);
            bundle.putString("code",code);
            resetPwdFragment.setArguments(bundle);
            // Putting the transaction on the back stack makes Back return here, and onResume then
            // sets the step view back to 1.
            ft.addToBackStack(null);
            ft.replace(R.id.fragment_container, resetPwdFragment);
            ft.commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and again when Back pops ResetPwdFragment, so the step indicator
        // always shows 1 while this screen is visible.
        GetBackPwdActivity getBackPwdActivity = (GetBackPwdActivity) getActivity();
        getBackPwdActivity.setStepView(1);
        String phoneStr = phoneNumEdTv.getText().toString();
        String verificodeStr = verificaCodeEdTv.getText().toString();
        // A field that still holds text, for example after returning via Back, gets the short
        // label instead of the entry prompt.
        if (phoneStr != null && !"".equals(phoneStr)) {
            phone_NumLayout.setHint("手机号码");
        }
        if (verificodeStr != null && !"".equals(verificodeStr)) {
            verificaTxInputLayout.setHint("验证码");
        }

        // A code-error event received while this screen was away empties the code field once, and
        // then the flag is cleared.
        if (codeFail){
            verificaCodeEdTv.setText("");
            codeFail = false;
        }
    }

    /**
     * editText焦点变化监听
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus, a field shows its short label and its length counter. On blur the counter is
        // hidden, and the hint becomes the entry prompt if the field is empty or blank if it has
        // text.
        switch (v.getId()) {
            case R.id.phoneNumEdTv:
                if (hasFocus) {
                    phone_NumLayout.setHint("手机号码");
                    phone_NumLayout.setCounterEnabled(true);
                } else {
                    phone_NumLayout.setCounterEnabled(false);
                    String s = phoneNumEdTv.getText().toString();
                    if ("".equals(s)) {
                        phone_NumLayout.setHint("输入手机号码");
                    } else {
                        phone_NumLayout.setHint("");
                    }
                }
                break;
            case R.id.verificaCodeEdTv:
                if (hasFocus) {
                    verificaTxInputLayout.setHint("验证码");
                    verificaTxInputLayout.setCounterEnabled(true);
                } else {
                    verificaTxInputLayout.setCounterEnabled(false);
                    String s = verificaCodeEdTv.getText().toString();
                    if ("".equals(s)) {
                        verificaTxInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTxInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, the same thread as onResume, so codeFail needs no locking; any
     * other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMsg(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("验证码错误")) {
            codeFail = true;
        }
    }
}
