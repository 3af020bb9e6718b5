/*
 * Drives the account-verification step of sign-up: the user picks personal, company or no
 * verification, fills the matching form and submits. onInitView sets the step bar and field hints,
 * starts fetching the company list and reads the "user" UserBean from the arguments. onClick
 * routes every bound click: the three radio buttons swap the visible form, companyList picks a
 * company from the fetched list, choiceFileTv opens an image picker whose result sets filePath,
 * and verificaNext runs checkInfo. checkInfo validates the chosen form and copies it into
 * userBean, then signUpUser sends it and, on success, stores the returned key and shows
 * SignUpCompleteFragment. companyList, companyId and filePath are filled by callbacks and read
 * only at submit.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.stepview.StepView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.model.CompanyListModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.AnimateUtil;
import com.norvelio.managecloud.util.CheckUtil;
import com.norvelio.managecloud.util.DialogUtil;
import com.norvelio.managecloud.util.FileUtil;
import com.norvelio.managecloud.util.SharedPreferencesUtil;
import com.norvelio.managecloud.util.StepViewUtil;
import com.norvelio.managecloud.util.ToastUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户验证界面
 */

public class AccountVerificationFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    /**
     * Tag for the log line written when sign-up throws.
     */
    private static final String TAG = "VerificationFragment";
    /**
     * The view fields below are assigned by the generated view binder and set back to null when it
     * unbinds.
     */
    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.nameTxInputLayout)
    TextInputLayout nameTxInputLayout;
    @BindView(R.id.idCardTxInputLayout)
    TextInputLayout idCardTxInputLayout;
    @BindView(R.id.companyNameTxInputLayout)
    TextInputLayout companyNameTxInputLayout;
    @BindView(R.id.compAddTxInputLayout)
    TextInputLayout compAddTxInputLayout;
    @BindView(R.id.compPhoneTxInputLayout)
    TextInputLayout compPhoneTxInputLayout;
    @BindView(R.id.compCorporationTxInputLayout)
    TextInputLayout compCorporationTxInputLayout;
    @BindView(R.id.companyTaxNumTxInputLayout)
    TextInputLayout companyTaxNumTxInputLayout;
    @BindView(R.id.personVerCtLayout)
    LinearLayout personVerCtLayout;
    @BindView(R.id.companyVerCtLayout)
    LinearLayout companyVerCtLayout;
    @BindView(R.id.notVerCtLayout)
    LinearLayout notVerCtLayout;
    /**
     * The checked state of these three buttons picks the branch in checkInfo, tested in the order
     * person, company, none.
     */
    @BindView(R.id.personBtn)
    RadioButton personBtn;
    @BindView(R.id.companyBtn)
    RadioButton companyBtn;
    @BindView(R.id.notBtn)
    RadioButton notBtn;
    @BindView(R.id.verificaNext)
    TextView verificaNext;

    //个人验证
    @BindView(R.id.trueNameEdTv)
    EditText trueNameEdTv;
    @BindView(R.id.idCardEdTv)
    EditText idCardEdTv;

    //公司验证
    @BindView(R.id.companyNameEdTv)
    EditText companyNameEdTv;
    @BindView(R.id.compAddEdTv)
    EditText compAddEdTv;
    @BindView(R.id.compPhoneEdTv)
    EditText compPhoneEdTv;
    @BindView(R.id.compCorporationEdTv)
    EditText compCorporationEdTv;
    @BindView(R.id.selectCompanyName)
    EditText selectCompanyName;
    @BindView(R.id.companyTaxNumEdTv)
    EditText companyTaxNumEdTv;
    @BindView(R.id.choiceFileTv)
    TextView choiceFileTv;
    /**
     * Shows the path of the chosen licence image after the picker returns.
     */
    @BindView(R.id.fileNameTv)
    TextView fileName;

    //返回上一页
    @BindView(R.id.previousTv)
    TextView previousTv;

    /**
     * Taken from the "user" argument, filled in by checkInfo, sent by signUpUser and given a token
     * and userId when sign-up succeeds.
     */
    private UserBean userBean;
    /**
     * Null until the companies request succeeds; while null the company picker does not open.
     */
    private List<CompanyListModel> companyList;
    /**
     * Set only by choosing an entry in the company dialog; personal verification is refused while
     * it is null.
     */
    private String companyId;
    /**
     * Path of the picked licence image; company verification is refused while it is null or empty.
     */
    private String filePath;

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int CHOOSE_FILE = 0;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_account_verification;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The step bar and hints use bound views; the company fetch returns later through its
        // callback, so the list may still be null when the user first taps it.
        initStepView();
        initEditHint();
        getCompanyList();

        Bundle bundle = getArguments();
        // The fragment expects arguments carrying a Serializable UserBean under "user".
        userBean = (UserBean) bundle.getSerializable("user");
    }

    /**
     * 从服务器获取公司列表
     */
    private void getCompanyList() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.companies(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response text is parsed as a JSON array of CompanyListModel; a later success
                // would replace the whole list.
                companyList = new Gson().fromJson(object.toString(), new TypeToken<List<CompanyListModel>>() {
                }.getType());
            }

            @Override
            public void dataFailure(Object object) {
                // On failure companyList stays as it was, so with no earlier success the company
                // dialog cannot be shown.
                super.dataFailure(object);
            }
        });
    }

    /**
     * Edit提示初始设置
     */
    private void initEditHint() {
        // Each field starts with a long prompt as its hint; onFocusChange swaps it for a short
        // label while the field has focus.
        nameTxInputLayout.setHint("输入你的真实姓名");
        idCardTxInputLayout.setHint("输入你的身份证号码");
        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
        compAddTxInputLayout.setHint("输入公司地址");
        compPhoneTxInputLayout.setHint("输入公司电话");
        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");

        // The fragment listens to focus on these seven fields only; selectCompanyName is filled
        // from the dialog and gets no listener.
        trueNameEdTv.setOnFocusChangeListener(this);
        idCardEdTv.setOnFocusChangeListener(this);
        companyNameEdTv.setOnFocusChangeListener(this);
        compAddEdTv.setOnFocusChangeListener(this);
        compPhoneEdTv.setOnFocusChangeListener(this);
        compCorporationEdTv.setOnFocusChangeListener(this);
        companyTaxNumEdTv.setOnFocusChangeListener(this);
    }

    /**
     * 初始化进度条
     */
    private void initStepView() {
        // Three step labels are shown, and selectedStep is given 2 to mark this screen's place in
        // them.
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "账号验证", "完成"));
        step_view.selectedStep(2);
    }

    /**
     * One handler serves seven ids; the generated binder attaches it to each view.
     */
    @OnClick({R.id.personBtn, R.id.companyBtn, R.id.notBtn, R.id.companyList,
            R.id.choiceFileTv, R.id.previousTv, R.id.verificaNext})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.personBtn:
                //当选中个人时需要隐藏其他Layout并显示个人Layout
                if (companyVerCtLayout.getVisibility() == View.VISIBLE) {
                    AnimateUtil.showAndHideAnimate(companyVerCtLayout, personVerCtLayout);
                } else if (notVerCtLayout.getVisibility() == View.VISIBLE) {
                    AnimateUtil.showAndHideAnimate(notVerCtLayout, personVerCtLayout);
                } else if (personVerCtLayout.getVisibility() == View.GONE) {
                    AnimateUtil.showAndHideAnimate(notVerCtLayout, personVerCtLayout);
                }
                break;
            case R.id.companyBtn:
                //当选中公司时需要隐藏其他Layout并显示公司Layout
                if (personVerCtLayout.getVisibility() == View.VISIBLE) {
                    AnimateUtil.showAndHideAnimate(personVerCtLayout, companyVerCtLayout);
                } else if (notVerCtLayout.getVisibility() == View.VISIBLE) {
                    AnimateUtil.showAndHideAnimate(notVerCtLayout, companyVerCtLayout);
                } else if (companyVerCtLayout.getVisibility() == View.GONE) {
                    AnimateUtil.showAndHideAnimate(notVerCtLayout, companyVerCtLayout);
                }
                break;
            case R.id.notBtn:
                //当选中不验证时需要隐藏其他Layout并显示不验证Layout
                if (companyVerCtLayout.getVisibility() == View.VISIBLE) {
                    AnimateUtil.showAndHideAnimate(companyVerCtLayout, notVerCtLayout);
                } else if (personVerCtLayout.getVisibility() == View.VISIBLE) {
                    AnimateUtil.showAndHideAnimate(personVerCtLayout, notVerCtLayout);
                } else if (notVerCtLayout.getVisibility() == View.GONE) {
                    AnimateUtil.showAndHideAnimate(personVerCtLayout, notVerCtLayout);
                }
                break;
            case R.id.companyList:
                // The titles are built in list order, so the position the dialog reports indexes
                // straight back into companyList.
                if (companyList != null) {
                    List<String> title = new ArrayList<>();
                    for (int i = 0; i < companyList.size(); i++) {
                        title.add(companyList.get(i).getName());
                    }
                    DialogUtil.showListNotBtnDialog(activity, title, new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The id is what checkInfo requires; the edit text only shows the
                            // chosen name.
                            companyId = companyList.get(position).getId();
                            selectCompanyName.setText(companyList.get(position).getName());
                        }
                    });
                }
                break;
            case R.id.choiceFileTv:
                getCompanyLicense();
                break;
            case R.id.previousTv:
                // Sends a BACK key event so the screen acts as if back were pressed.
                // sendKeyDownUpSync waits for the app to go idle and cannot run on the main
                // thread, hence the new thread; any failure is only logged.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            Log.e("Exception", e.toString());
                        }
                    }
                }.start();
                break;
            case R.id.verificaNext:
                checkInfo();
                break;
        }
    }

    /**
     * 校验填写信息是否正确
     */
    private void checkInfo() {
        // Without a user from the arguments, the submit button does nothing and shows no message.
        if (userBean == null) {
            return;
        }
        // The type code is set before validation, so a failed check still leaves it changed; the
        // three modes set "2", "1" and "" respectively.
        if (personBtn.isChecked()) {
            userBean.setType("2");
            String trueName = trueNameEdTv.getText().toString();
            // An empty name stops here with a toast; text is not trimmed, so spaces alone pass.
            if ("".equals(trueName) || trueName == null) {
                ToastUtil.showToast(activity, "请输入你的真实姓名");
                return;
            }

            String idCard = idCardEdTv.getText().toString();
            if ("".equals(idCard) || idCard == null) {
                ToastUtil.showToast(activity, "请输入你的身份证号码");
                return;
            } else {
                // Format rules for the ID number are left to CheckUtil.isIDCard; a non-empty value
                // that fails it stops with its own toast.
                if (!CheckUtil.isIDCard(idCard)) {
                    ToastUtil.showToast(activity, "请输入正确的身份证号码");
                    return;
                }
            }

            // The company must come from the dialog, because only that sets companyId.
            if (companyId == null) {
                ToastUtil.showToast(activity, "请选择你就职的公司");
                return;
            }
            // The personal details are copied onto userBean only after every check has passed.
            userBean.setTrueName(trueName);
            userBean.setIdCard(idCard);
            userBean.setCompanyId(companyId);

        } else if (companyBtn.isChecked()) {
            userBean.setType("1");
            // All five fields are read first and then checked in order, so only the first failing
            // one is reported. For example, an empty address with an empty phone shows only the
            // address message.
            String companyName = companyNameEdTv.getText().toString();
            String compAdd = compAddEdTv.getText().toString();
            String compPhone = compPhoneEdTv.getText().toString();
            String compCorporation = compCorporationEdTv.getText().toString();
            String companyTaxNum = companyTaxNumEdTv.getText().toString();

            if ("".equals(companyName) || companyName == null) {
                ToastUtil.showToast(activity, "请输入需要验证的公司名称");
                return;
            } else if ("".equals(compAdd) || compAdd == null) {
                ToastUtil.showToast(activity, "请输入需要验证的公司地址");
                return;
            } else if ("".equals(compPhone) || compPhone == null) {
                ToastUtil.showToast(activity, "请输入需要验证的公司电话");
                return;
            } else if (!CheckUtil.isCompanyPhone(compPhone)) {
                ToastUtil.showToast(activity, "请输入正确格式的公司电话");
                return;
            } else if ("".equals(compCorporation) || compCorporation == null) {
                ToastUtil.showToast(activity, "请输入需要验证的公司的公司法人");
                return;
            } else if ("".equals(companyTaxNum) || companyTaxNum == null) {
                ToastUtil.showToast(activity, "请输入需要验证的公司的公司税号");
                return;
            } else if ("".equals(filePath) || filePath == null) {
                ToastUtil.showToast(activity, "选择公司营业执照进行上传");
                return;
            }
            userBean.setCompanyName(companyName);
            userBean.setAddress(compAdd);
            userBean.setCorporation(compCorporation);
            userBean.setTaxNum(companyTaxNum);
            userBean.setLicensePath(filePath);
        } else if (notBtn.isChecked()) {
            // No-verification mode only clears the type; the form fields are ignored.
            userBean.setType("");
        } else {
            // With no radio button checked the user is asked to choose a mode, and nothing is
            // sent.
            ToastUtil.showToast(activity, "请选择验证方式");
            return;
        }
        // Reached only when the chosen mode passed all its checks, with its details on userBean. The
        // no-verification mode needs no input.
        signUpUser();
    }

    /**
     * 注册用户
     */
    private void signUpUser() {
        if (userBean != null) {
            try {
                // A FileNotFoundException raised while preparing the request is reported as a
                // missing licence; any other exception is only logged under TAG.
                NetworkUtil networkUtil = new NetworkUtil(activity);
                networkUtil.signUp(userBean, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        try {
                            // The success body must be a JSON object with a string "key" and an
                            // int "userId". The key is saved before userId is read, so a missing
                            // userId leaves the key saved and the token set but the UserBean
                            // unsaved. The completion screen is shown anyway.
                            JSONObject jsonObject = new JSONObject(object.toString());
                            String key = jsonObject.getString("key");
                            SharedPreferencesUtil.getInstance(activity).saveKey(key);
                            // The key is the new account's login token: the home screen opened
                            // next calls the server as this user.
                            userBean.setToken(key);
                            userBean.setUserId(jsonObject.getInt("userId"));
                            SharedPreferencesUtil.getInstance(activity).saveUserBean(userBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The completion screen replaces this one in signUpContainer. Adding it to
                        // the back stack lets back return here. Once the user has left this screen
                        // there is nothing to replace; after the state is saved the step is still
                        // taken and shows on return.
                        if (getActivity() == null) {
                            return;
                        }
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        SignUpCompleteFragment fragment = new SignUpCompleteFragment();
                        Bundle bundle = new Bundle();
                        // The completion screen reads the user under "userBean", not the "user"
                        // key this fragment reads.
                        bundle.putSerializable("userBean", userBean);
                        fragment.setArguments(bundle);
                        ft.replace(R.id.signUpContainer, fragment);
                        // The fragment is not yet added, so its tag is null and the back-stack
                        // entry has no name.
                        ft.addToBackStack(fragment.getTag());
                        ft.commitAllowingStateLoss();
                    }

                    @Override
                    public void dataFailure(Object object) {
                        super.dataFailure(object);
                        // Only a failure whose text equals this exact message is posted as a
                        // MessageEvent on the default EventBus; other failures get only the
                        // parent's handling.
                        if (object.toString().equals("验证码错误!")) {
                            MessageEvent msg = new MessageEvent("验证码错误");
                            EventBus.getDefault().post(msg);
                        }
                    }
                });
            } catch (FileNotFoundException e) {
                // the licence image picked can no longer be opened
                ToastUtil.showToast(activity, "选择公司营业执照进行上传");
            } catch (Exception e) {
                Log.e(TAG, "e:" + e.getMessage());
            }
        }
    }

    /**
     * 当EdiTv获取焦点时，TextInputLayout的hint随之改变
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus a field gets a short label and a character counter. On blur the counter goes
        // off, and the hint returns to the long prompt if the field is empty or is cleared if it
        // has text. For example, leaving trueNameEdTv empty shows its full prompt again.
        switch (v.getId()) {
            case R.id.trueNameEdTv:
                if (hasFocus) {
                    nameTxInputLayout.setHint("姓名");
                    nameTxInputLayout.setCounterEnabled(true);
                } else {
                    nameTxInputLayout.setCounterEnabled(false);
                    String s = trueNameEdTv.getText().toString();
                    if ("".equals(s))
                        nameTxInputLayout.setHint("输入你的真实姓名");
                    else
                        nameTxInputLayout.setHint("");
                }
                break;
            case R.id.idCardEdTv:
                if (hasFocus) {
                    idCardTxInputLayout.setHint("身份证号码");
                    idCardTxInputLayout.setCounterEnabled(true);
                } else {
                    idCardTxInputLayout.setCounterEnabled(false);
                    String s = idCardEdTv.getText().toString();
                    if ("".equals(s))
                        idCardTxInputLayout.setHint("输入你的身份证号码");
                    else
                        idCardTxInputLayout.setHint("");
                }
                break;
            case R.id.companyNameEdTv:
                if (hasFocus) {
                    companyNameTxInputLayout.setHint("公司名称");
                    companyNameTxInputLayout.setCounterEnabled(true);
                } else {
                    companyNameTxInputLayout.setCounterEnabled(false);
                    String s = companyNameEdTv.getText().toString();
                    if ("".equals(s))
                        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
                    else
                        companyNameTxInputLayout.setHint("");
                }
                break;
            case R.id.compAddEdTv:
                if (hasFocus) {
                    compAddTxInputLayout.setHint("公司地址");
                    compAddTxInputLayout.setCounterEnabled(true);
                } else {
                    compAddTxInputLayout.setCounterEnabled(false);
                    String s = compAddEdTv.getText().toString();
                    if ("".equals(s))
                        compAddTxInputLayout.setHint("输入公司地址");
                    else
                        compAddTxInputLayout.setHint("");
                }
                break;
            case R.id.compPhoneEdTv:
                if (hasFocus) {
                    compPhoneTxInputLayout.setHint("公司电话");
                    compPhoneTxInputLayout.setCounterEnabled(true);
                } else {
                    compPhoneTxInputLayout.setCounterEnabled(false);
                    String s = compPhoneEdTv.getText().toString();
                    if ("".equals(s))
                        compPhoneTxInputLayout.setHint("输入公司电话");
                    else
                        compPhoneTxInputLayout.setHint("");
                }
                break;
            case R.id.compCorporationEdTv:
                if (hasFocus) {
                    compCorporationTxInputLayout.setHint("公司法人");
                    compCorporationTxInputLayout.setCounterEnabled(true);
                } else {
                    compCorporationTxInputLayout.setCounterEnabled(false);
                    String s = compCorporationEdTv.getText().toString();
                    if ("".equals(s))
                        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
                    else
                        compCorporationTxInputLayout.setHint("");
                }
                break;
            case R.id.companyTaxNumEdTv:
                if (hasFocus) {
                    companyTaxNumTxInputLayout.setHint("公司税号");
                    companyTaxNumTxInputLayout.setCounterEnabled(true);
                } else {
                    companyTaxNumTxInputLayout.setCounterEnabled(false);
                    String s = companyTaxNumEdTv.getText().toString();
                    if ("".equals(s))
                        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");
                    else
                        companyTaxNumTxInputLayout.setHint("");
                }
                break;
        }
    }

    /**
     * 选择公司营业执照
     */
    private void getCompanyLicense() {
        // Asks any app that can return content for an image; the result arrives in
        // onActivityResult under CHOOSE_FILE.
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous filePath and label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_FILE:
                    Uri selectedImage = data.getData();
                    // The content Uri is turned into a path through FileUtil and shown to the
                    // user; signUpUser later reports a missing file at this path as a missing
                    // licence.
                    filePath = FileUtil.getPath(activity, selectedImage);
                    fileName.setText(filePath);
                    break;
                default:
                    break;
            }
        }
    }
}
