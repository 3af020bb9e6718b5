/*
 * Changes the account's phone number in two steps handled by one click method. getCode asks the
 * server to text a code to the typed number, and the modify button sends that number together with
 * the code. Both buttons pass the same phone checks first, so neither request leaves with an empty
 * or malformed number. On success the fragment closes itself with stackBack.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.CheckUtil;
import com.norvelio.managecloud.util.CountDownTimerUtils;
import com.norvelio.managecloud.util.ToastUtil;

/**
 * 修改手机号: the new phone and the code texted to it.
 */
public class ModifyPhoneFragment extends MyBaseFragment {

    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verificaCodeEdTv)
    EditText verificaCodeEdTv;
    @BindView(R.id.getCode)
    TextView getCode;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_phone;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("修改手机号");
    }

    /**
     * Checks run in order: empty phone, then phone format, then which button. Only the modify
     * button also needs a code.
     */
    @OnClick({R.id.getCode, R.id.modifyPhoneBtn})
    protected void onClick(View v) {
        String phone = phoneNumEdTv.getText().toString();
        if ("".equals(phone)) {
            ToastUtil.showToast(activity, "请输入手机号码");
        } else if (!CheckUtil.isMobile(phone)) {
            ToastUtil.showToast(activity, "请输入正确格式的手机号码");
        } else if (v.getId() == R.id.getCode) {//发送验证码
            // The countdown starts before the request, so the button stays locked for 60 s even if
            // sending fails. At 59 400 ms left it shows (59400+999)/1000 = 60 秒后重新获取.
            new CountDownTimerUtils(getCode, 60000, 1000).start();
            new NetworkUtil(activity).getPhoneCode(phone, new NetworkClient() {
                @Override
                public void dataSuccess(Object data) {
                    super.dataSuccess(data);
                    ToastUtil.showToast(activity, "验证码已发送");
                }
            });
        } else if ("".equals(verificaCodeEdTv.getText().toString())) {
            ToastUtil.showToast(activity, "请输入手机收到的验证码");
        } else {
            // The phone is read again at this click, so it is the number now in the box, which may
            // differ from the one the code was sent to.
            new NetworkUtil(activity).modifyPhone(phone, verificaCodeEdTv.getText().toString(), new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    ToastUtil.showToast(activity, "手机号修改成功");
                    // Only success leaves the screen; a refusal keeps both inputs for another try.
                    stackBack();
                }
            });
        }
    }
}
