/*
 * Identity-verification screen: the user enters a real name and ID-card number and picks a
 * company, then submits them for review. The company list is fetched when the view is initialised
 * and stays null until that request succeeds. Tapping the company field then opens a list dialog,
 * and the pick sets both companyId and the visible name. Submit validates the inputs and sends
 * them through NetworkUtil. On success it marks the stored user as pending, posts a MessageEvent
 * over EventBus, and finishes the host activity.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.model.CompanyListModel;
import com.norvelio.managecloud.model.UserInfoModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.CheckUtil;
import com.norvelio.managecloud.util.DialogUtil;
import com.norvelio.managecloud.util.SharedPreferencesUtil;
import com.norvelio.managecloud.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份认证页面
 */

public class PersonVerificationFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    @BindView(R.id.nameTxInputLayout)
    TextInputLayout nameTxInputLayout;
    @BindView(R.id.idCardTxInputLayout)
    TextInputLayout idCardTxInputLayout;

    @BindView(R.id.selectCompanyName)
    EditText selectCompanyName;
    @BindView(R.id.trueNameEdTv)
    EditText trueNameEdTv;
    @BindView(R.id.idCardEdTv)
    EditText idCardEdTv;


    /**
     * Null until companies() succeeds and unchanged on failure; while null, tapping the company
     * field does nothing.
     */
    private List<CompanyListModel> companyList;
    /**
     * Set only by a pick in the company dialog; while null, submission stops with a prompt.
     */
    private String companyId;
    private int userType;

    private static final String TAG = PersonVerificationFragment.class.getSimpleName();

    @Override
    protected int inFlateView() {
        return R.layout.fragment_person_verification;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        setLeftViewText("个人验证");
        initEditHint();
        // Fetched on every onInitView, so a recreated view issues a fresh request that replaces
        // the list.
        getCompanyList();
    }

    private void getCompanyList() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.companies(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Parses the response's string form as a JSON array of CompanyListModel; for
                // example, an array of two objects yields a two-element list.
                companyList = new Gson().fromJson(
                        data.toString(),
                        new TypeToken<List<CompanyListModel>>() {
                        }.getType());
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    private void initEditHint() {
        nameTxInputLayout.setHint("输入你的真实姓名");
        idCardTxInputLayout.setHint("输入你的身份证号码");
        trueNameEdTv.setOnFocusChangeListener(this);
        idCardEdTv.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus, a field shows its short label and its counter. On blur the counter is hidden,
        // and the hint becomes the entry prompt if the field is empty or blank if it has text.
        switch (v.getId()) {
            case R.id.trueNameEdTv:
                if (hasFocus) {
                    nameTxInputLayout.setHint("姓名");
                    nameTxInputLayout.setCounterEnabled(true);
                } else {
                    nameTxInputLayout.setCounterEnabled(false);
                    String s = trueNameEdTv.getText().toString();
                    if ("".equals(s)) {
                        nameTxInputLayout.setHint("输入你的真实姓名");
                    } else {
                        nameTxInputLayout.setHint("");
                    }
                }

                break;
            case R.id.idCardEdTv:
                if (hasFocus) {
                    idCardTxInputLayout.setHint("身份证号码");
                    idCardTxInputLayout.setCounterEnabled(true);
                } else {
                    idCardTxInputLayout.setCounterEnabled(false);
                    String s = idCardEdTv.getText().toString();
                    if ("".equals(s)) {
                        idCardTxInputLayout.setHint("输入你的身份证号码");
                    } else {
                        idCardTxInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.companyList, R.id.submitBtn})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.companyList:
                if (companyList != null) {
                    // Titles are built in list order, so dialog position i maps back to
                    // companyList.get(i).
                    List<String> title = new ArrayList<>();
                    for (int i = 0; i < companyList.size(); i++) {
                        title.add(companyList.get(i).getName());
                    }
                    DialogUtil.showListNotBtnDialog(activity, title, new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The id and the shown name come from the same position, keeping
                            // companyId and the text field in step.
                            companyId = companyList.get(position).getId();
                            selectCompanyName.setText(companyList.get(position).getName());
                        }
                    });
                }
                break;
            case R.id.submitBtn://提交信息
                String trueName = trueNameEdTv.getText().toString();
                // Validation order is: name present, ID card present, ID card format, company
                // chosen; only the first failure is shown.
                if ("".equals(trueName) || trueName == null) {
                    ToastUtil.showToast(activity, "请输入你的真实姓名");
                } else {
                    String idCard = idCardEdTv.getText().toString();
                    if ("".equals(idCard) || idCard == null) {
                        ToastUtil.showToast(activity, "请输入你的身份证号码");
                    } else if (!CheckUtil.isIDCard(idCard)) {
                        ToastUtil.showToast(activity, "请输入正确的身份证号码");
                    } else if (companyId == null) {
                        ToastUtil.showToast(activity, "请选择你就职的公司");
                    } else {
                        NetworkUtil networkUtil = new NetworkUtil(activity);
                        networkUtil.personVerification(trueName, idCard, companyId, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object data) {
                                super.dataSuccess(data);
                                ToastUtil.showToast(activity, "申请验证成功，请耐心等待审核。");
                                // When no user is stored, nothing is changed and null is passed on
                                // to saveUser.
                                UserInfoModel userInfoBean = SharedPreferencesUtil.getInstance(activity).getUser();//获取用户实体
                                if (userInfoBean != null) {
                                    userInfoBean.setType("2");//个人验证, 待审核
                                }
                                // The user is saved before the event is posted, so subscribers
                                // that read the stored user see the new type.
                                SharedPreferencesUtil.getInstance(activity).saveUser(userInfoBean);
                                MessageEvent messageEvent = new MessageEvent("申请验证成功");
                                EventBus.getDefault().post(messageEvent);
                                // Finishes only after the save and the post, so both happen before
                                // the screen closes.
                                getActivity().finish();
                            }

                            @Override
                            public void dataFailure(Object data) {
                                super.dataFailure(data);
                            }
                        });
                    }
                }
                break;
        }
    }
}
