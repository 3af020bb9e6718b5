/*
 * Lets the user view, add and change the payment settings: a public account ID, a merchant number
 * and a payment key. On init it sets long prompt hints, attaches focus handling and requests the
 * stored config. If a config comes back, the fields are filled and locked, and the button switches
 * to its modify label. The button's label acts as the state: add submits a new config, modify
 * unlocks the fields and becomes save, and save submits the changes. Both submissions require all
 * three fields to be non-empty, and on success they relock the fields and return the button to
 * modify.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.PayConfigModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.ToastUtil;

/**
 * 预付费设置
 */

public class PrePaidSettingFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    @BindView(R.id.merchantsEdTv)
    EditText merchantsEdTv;//商户号
    @BindView(R.id.merchantsInputLayout)
    TextInputLayout merchantsInputLayout;
    @BindView(R.id.publicAccountsEdTv)
    EditText publicAccountsEdTv;//公众账号ID
    @BindView(R.id.publicAccountsInputLayout)
    TextInputLayout publicAccountsInputLayout;
    @BindView(R.id.saveBtn)
    Button saveBtn;//保存
    @BindView(R.id.secretKeyEdTv)
    EditText secretKeyEdTv;//支付秘钥
    @BindView(R.id.secretKeyInputLayout)
    TextInputLayout secretKeyInputLayout;
    /**
     * Assigned only from the fetched config and read only by the null check that follows.
     */
    private PayConfigModel payConfigModel;//支付配置信息

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_setting;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费设置");//顶部标题
        // initEdit runs before the request, so the long prompts stay in place until a loaded
        // config replaces them with short labels.
        initEdit();
        getPayInfo();
    }

    /**
     * 获取支付配置信息
     */
    private void getPayInfo() {
        new NetworkUtil(activity).getPayConfig(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Parses the response's string form as a JSON object and maps only its "config"
                // member; for example, {"config":{...}} yields a model built from the inner
                // object.
                JsonObject jsonObject = new JsonParser().parse(object.toString()).getAsJsonObject();
                JsonObject config = jsonObject.getAsJsonObject("config");
                payConfigModel = new Gson().fromJson(config.toString(), PayConfigModel.class);
                // With a config present the fields already hold text, so short labels replace the
                // prompts, the fields are disabled as read-only, and the modify label makes the
                // next tap unlock them.
                if (payConfigModel != null) {
                    //如果信息存在
                    publicAccountsEdTv.setText(payConfigModel.getAppId());
                    merchantsEdTv.setText(payConfigModel.getMchId());
                    secretKeyEdTv.setText(payConfigModel.getKey());
                    publicAccountsInputLayout.setHint("公众账号ID");
                    merchantsInputLayout.setHint("商户号");
                    secretKeyInputLayout.setHint("支付秘钥");
                    publicAccountsEdTv.setEnabled(false);
                    merchantsEdTv.setEnabled(false);
                    secretKeyEdTv.setEnabled(false);
                    saveBtn.setText("修改信息");
                }
            }

            @Override
            public void dataFailure(Object object) {
                // A failed fetch leaves the fields empty and enabled and the button on the text
                // the layout gave it.
                super.dataFailure(object);
            }
        });
    }

    /**
     * The long prompts show while a field is empty and unfocused; onFocusChange switches between
     * them and the short labels.
     */
    private void initEdit() {
        publicAccountsInputLayout.setHint("输入微信支付分配的公众账号ID");
        merchantsInputLayout.setHint("输入微信支付分配的商户号");
        secretKeyInputLayout.setHint("输入微信的支付秘钥");
        publicAccountsEdTv.setOnFocusChangeListener(this);
        merchantsEdTv.setOnFocusChangeListener(this);
        secretKeyEdTv.setOnFocusChangeListener(this);
    }

    /**
     * Dispatches on the button's current text rather than a stored flag, so these literals must
     * exactly match the texts set in this class and in the layout, or the matching branch is
     * silently skipped.
     */
    @OnClick(R.id.saveBtn)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveBtn:
                String string = saveBtn.getText().toString();
                // This class never sets the add label itself, so this branch is reached only from
                // the layout's initial text when no config was loaded.
                if ("添加信息".equals(string)){
                    checkInfoAndAdd();
                }else if ("修改信息".equals(string)){
                    saveBtn.setText("保存信息");
                    publicAccountsEdTv.setEnabled(true);
                    merchantsEdTv.setEnabled(true);
                    secretKeyEdTv.setEnabled(true);
                }else if ("保存信息".equals(string)){
                    checkInfoAndSave();
                }
                break;
        }
    }

    /**
     * 检查并保存
     */
    private void checkInfoAndSave() {
        // Checks the fields in order (account ID, merchant number, key) and stops at the first
        // empty one with a prompt for just that field; nothing is trimmed, so a value of only
        // spaces passes.
        String publicAccountsText = publicAccountsEdTv.getText().toString();
        String merchantsText = merchantsEdTv.getText().toString();
        String secretKeyText = secretKeyEdTv.getText().toString();
        if ("".equals(publicAccountsText) || publicAccountsText == null) {
            ToastUtil.showToast(activity, "请输入微信支付分配的公众账号ID");
            return;
        }
        if ("".equals(merchantsText) || merchantsText == null) {
            ToastUtil.showToast(activity, "请输入微信支付分配的商户号");
            return;
        }
        if ("".equals(secretKeyText) || secretKeyText == null) {
            ToastUtil.showToast(activity, "请输入微信的支付秘钥");
            return;
        }
        // Success relocks the fields and restores the modify label, the same state as a loaded
        // config. Failure keeps the fields editable and the save label, so another tap retries.
        new NetworkUtil(activity).modifyPayConfig(publicAccountsText, merchantsText, secretKeyText, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                ToastUtil.showToast(activity,"修改成功");
                publicAccountsEdTv.setEnabled(false);
                merchantsEdTv.setEnabled(false);
                secretKeyEdTv.setEnabled(false);
                saveBtn.setText("修改信息");
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(activity,"修改失败");
            }
        });
    }

    /**
     * 检查并添加
     */
    private void checkInfoAndAdd() {
        // Validates exactly as checkInfoAndSave; only the request method and the toast texts
        // differ.
        String publicAccountsText = publicAccountsEdTv.getText().toString();
        String merchantsText = merchantsEdTv.getText().toString();
        String secretKeyText = secretKeyEdTv.getText().toString();
        if ("".equals(publicAccountsText) || publicAccountsText == null) {
            ToastUtil.showToast(activity, "请输入微信支付分配的公众账号ID");
            return;
        }
        if ("".equals(merchantsText) || merchantsText == null) {
            ToastUtil.showToast(activity, "请输入微信支付分配的商户号");
            return;
        }
        if ("".equals(secretKeyText) || secretKeyText == null) {
            ToastUtil.showToast(activity, "请输入微信的支付秘钥");
            return;
        }
        // Success leaves the same locked, modify state as a loaded config; failure keeps the add
        // label so another tap retries the add.
        new NetworkUtil(activity).addPaymentConfig(publicAccountsText, merchantsText, secretKeyText, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                ToastUtil.showToast(activity,"添加成功");
                publicAccountsEdTv.setEnabled(false);
                merchantsEdTv.setEnabled(false);
                secretKeyEdTv.setEnabled(false);
                saveBtn.setText("修改信息");
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(activity,"添加失败");
            }
        });
    }

    /**
     * A focused field gets its short label and a character counter. On losing focus the counter is
     * hidden, and the long prompt returns only if the field is empty; otherwise the hint is
     * cleared. For example, typing "123" and then leaving the field sets the hint to "".
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.publicAccountsEdTv:
                if (hasFocus) {
                    publicAccountsInputLayout.setHint("公众账号ID");
                    publicAccountsInputLayout.setCounterEnabled(true);
                } else {
                    publicAccountsInputLayout.setCounterEnabled(false);
                    String string = publicAccountsEdTv.getText().toString();
                    if ("".equals(string)) {
                        publicAccountsInputLayout.setHint("输入微信支付分配的公众账号ID");
                    } else {
                        publicAccountsInputLayout.setHint("");
                    }
                }
                break;
            case R.id.merchantsEdTv:
                if (hasFocus) {
                    merchantsInputLayout.setHint("商户号");
                    merchantsInputLayout.setCounterEnabled(true);
                } else {
                    merchantsInputLayout.setCounterEnabled(false);
                    String string = merchantsEdTv.getText().toString();
                    if ("".equals(string)) {
                        merchantsInputLayout.setHint("输入微信支付分配的商户号");
                    } else {
                        merchantsInputLayout.setHint("");
                    }
                }
                break;
            case R.id.secretKeyEdTv:
                if (hasFocus) {
                    secretKeyInputLayout.setHint("支付秘钥");
                    secretKeyInputLayout.setCounterEnabled(true);
                } else {
                    secretKeyInputLayout.setCounterEnabled(false);
                    String string = secretKeyEdTv.getText().toString();
                    if ("".equals(string)) {
                        secretKeyInputLayout.setHint("输入微信的支付秘钥");
                    } else {
                        secretKeyInputLayout.setHint("");
                    }
                }
                break;
        }
    }
}
