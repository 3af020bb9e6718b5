/*
 * Step of password recovery that takes the new password twice and submits it. A click on next
 * checks that both fields are non-empty and equal. It then sends the phone and code from the
 * fragment's arguments, plus the new password, through NetworkUtil.resetPwd. On success the host
 * GetBackPwdActivity's step view moves to 3 and ResetPwdCompleteFragment replaces this fragment. A
 * failure carrying the wrong-code message is rebroadcast as a MessageEvent on the default
 * EventBus. Focus changes on either field swap its floating hint and toggle its character counter,
 * and the previous button simulates a back key press.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.app.Instrumentation;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.GetBackPwdActivity;
import com.norvelio.managecloud.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One focus callback serves both password fields, which it tells apart by view id.
 */
public class ResetPwdFragment extends MyBaseFragment implements View.OnFocusChangeListener{
    private static final String TAG = "ResetPwdFragment";

    @BindView(R.id.newPwdTxInputLayout)TextInputLayout newPwdLayout;
    @BindView(R.id.newPwdTwoTxInputLayout)TextInputLayout newPwdTwoLayout;
    @BindView(R.id.newPwdOneEdTv)EditText newPwdOneEdTv;
    @BindView(R.id.newPwdTwoEdTv)EditText newPwdTwoEdTv;

    /**
     * Read from the arguments only at submit time; if the "phone" or "code" key is absent,
     * getString yields null and that null is sent as is.
     */
    private String phone;
    private String code;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initEditHint();
    }
    /**
     * 初始化EditText的hint
     */
    private void initEditHint() {
        newPwdLayout.setHint("输入新的密码");
        newPwdTwoLayout.setHint("再次输入新的密码");
        // Both fields report to onFocusChange, which replaces the hints set just above while a
        // field is focused.
        newPwdOneEdTv.setOnFocusChangeListener(this);
        newPwdTwoEdTv.setOnFocusChangeListener(this);
    }
    /**
     * 设置点击事件
     * @param v
     */
    @OnClick({R.id.resetPwdNext,R.id.previousTv}) protected  void onClick(View v){
        switch (v.getId()){
            case R.id.previousTv://返回按钮
                // sendKeyDownUpSync waits for the key event to be handled and may not be called
                // from the main thread, so it runs on a fresh thread; any failure is only logged.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            //模拟系统按键，以下是‘返回键’
                            Instrumentation inst= new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            Log.e("Exception",e.toString());
                        }
                    }
                }.start();
                break;
            case R.id.resetPwdNext:
                checkInfoAndReset();
                break;
        }
    }

    /**
     * 点击重置时候，检查信息然后提交信息
     */
    private void checkInfoAndReset() {
        String pwdOne = newPwdOneEdTv.getText().toString();
        String pwdTwo = newPwdTwoEdTv.getText().toString();
        // Checks run in order: an empty first field, then an empty second field, then a mismatch.
        // For "abc" and "abd" only the mismatch toast appears, and only the second field is
        // cleared, so the user retypes just the confirmation.
        if (!"".equals(pwdOne) && pwdOne!=null){
            if (!"".equals(pwdTwo) && pwdTwo!=null){
                if (!pwdOne.equals(pwdTwo)){
                    ToastUtil.showToast(activity,"两次密码输入不一致！请重新输入");
                    newPwdTwoEdTv.setText("");
                }else{
                    // getArguments() must be non-null here, or this line throws.
                    phone = getArguments().getString("phone");
                    code = getArguments().getString("code");
                    //提交
                    NetworkUtil networkUtil = new NetworkUtil(activity);
                    networkUtil.resetPwd(phone, code, pwdOne, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            super.dataSuccess(object);
                            // The password is reset; a screen the user has already left shows nothing.
                            if (getActivity() == null) {
                                return;
                            }
                            ((GetBackPwdActivity)getActivity()).setStepView(3);
                            // commitAllowingStateLoss lets the swap go through even if the network
                            // callback arrives after the activity saved its state, where commit()
                            // would throw.
                            FragmentManager fm = getActivity().getSupportFragmentManager();//得到 FragmentManager
                            FragmentTransaction ft = fm.beginTransaction();//启动FragmentTransaction
                            ResetPwdCompleteFragment resetPwdCompleteFragment = new ResetPwdCompleteFragment();
                            ft.replace(R.id.fragment_container, resetPwdCompleteFragment);//显示新的fragment
                            ft.commitAllowingStateLoss();//提交修改
                        }

                        @Override
                        public void dataFailure(Object object) {
                            super.dataFailure(object);
                            // Only this exact failure text is relayed as an event for another
                            // subscriber to handle; every other failure is left to
                            // super.dataFailure.
                            if (object.toString().equals("验证码错误!")){
                                MessageEvent messageEvent = new MessageEvent("验证码错误");
                                EventBus.getDefault().post(messageEvent);
                            }
                        }
                    });
                }


            }else{
                ToastUtil.showToast(activity,"请再次输入新的密码");
            }


        }else{
            ToastUtil.showToast(activity,"请输入新的密码");
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the short hint and the counter. Losing focus hides the counter, then
        // either restores the long hint if the field is empty or blanks the hint if it holds text.
        // Typing "a", then leaving the field, leaves the hint empty.
        switch (v.getId()){
            case R.id.newPwdOneEdTv:
                if (hasFocus){
                    newPwdLayout.setHint("设置密码");
                    newPwdLayout.setCounterEnabled(true);
                }else{
                    newPwdLayout.setCounterEnabled(false);
                    String s = newPwdOneEdTv.getText().toString();
                    if ("".equals(s)){
                        newPwdLayout.setHint("输入新的密码");
                    }else  {
                        newPwdLayout.setHint("");
                    }
                }
                break;
            case R.id.newPwdTwoEdTv:
                if (hasFocus){
                    newPwdTwoLayout.setHint("确认密码");
                    newPwdTwoLayout.setCounterEnabled(true);
                }else{
                    newPwdTwoLayout.setCounterEnabled(false);
                    String s = newPwdTwoEdTv.getText().toString();
                    if ("".equals(s)){
                        newPwdTwoLayout.setHint("再次输入密码");
                    }else {
                        newPwdTwoLayout.setHint("");
                    }
                }
                break;
        }
    }


}
