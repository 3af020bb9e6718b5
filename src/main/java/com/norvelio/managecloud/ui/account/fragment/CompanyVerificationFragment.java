/*
 * Collects four company details and a licence image, then submits them for verification.
 * onInitView sets the title and placeholder hints, and registers the fragment as focus listener of
 * the four inputs. onFocusChange swaps each layout's hint and character counter as focus moves.
 * onClick either opens an image picker or checks the inputs and sends the request. The picked
 * image's path comes back through onActivityResult into filePath, and submit refuses to proceed
 * without it. On success the stored user is saved again, a MessageEvent is posted on the default
 * EventBus and the hosting activity finishes.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.model.UserInfoModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.FileUtil;
import com.norvelio.managecloud.util.SharedPreferencesUtil;
import com.norvelio.managecloud.util.ToastUtil;

import java.io.FileNotFoundException;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业验证
 */

public class CompanyVerificationFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    /**
     * These view fields are filled by the view binder and set back to null on unbind, so they must
     * not be used after the fragment's view is destroyed.
     */
    @BindView(R.id.companyNameTxInputLayout)
    TextInputLayout companyNameTxInputLayout;
    @BindView(R.id.compAddTxInputLayout)
    TextInputLayout compAddTxInputLayout;
    @BindView(R.id.compCorporationTxInputLayout)
    TextInputLayout compCorporationTxInputLayout;
    @BindView(R.id.companyTaxNumTxInputLayout)
    TextInputLayout companyTaxNumTxInputLayout;

    @BindView(R.id.companyNameEdTv)
    EditText companyNameEdTv;
    @BindView(R.id.compAddEdTv)
    EditText compAddEdTv;
    @BindView(R.id.compCorporationEdTv)
    EditText compCorporationEdTv;
    @BindView(R.id.companyTaxNumEdTv)
    EditText companyTaxNumEdTv;

    @BindView(R.id.choiceFileTv)
    TextView choiceFileTv;
    @BindView(R.id.fileNameTv)
    TextView fileName;

    /**
     * Stays null until an image is picked; only onActivityResult sets it, and submit checks it
     * last.
     */
    private String filePath;

    /**
     * Request code that onActivityResult uses to recognise the result of the image picker.
     */
    private final static int CHOOSE_FILE = 0;

    @Override
    protected int inFlateView() {
        // The layout must contain every id the binder requires, or binding fails.
        return R.layout.fragment_company_verification;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        setLeftViewText("企业验证");
        initEditHint();

    }

    /**
     * These hints are the unfocused placeholders, and onFocusChange restores exactly these texts
     * when a field is left empty.
     */
    private void initEditHint(){

        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
        compAddTxInputLayout.setHint("输入公司地址");
        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");

        // A single listener serves all four inputs, and onFocusChange tells them apart by view id.
        companyNameEdTv.setOnFocusChangeListener(this);
        compAddEdTv.setOnFocusChangeListener(this);
        compCorporationEdTv.setOnFocusChangeListener(this);
        companyTaxNumEdTv.setOnFocusChangeListener(this);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each case follows the same rule: on focus, show a short label and the counter; on blur,
        // hide the counter and restore the placeholder only if the field is empty. For example,
        // typing text and leaving the field clears the hint entirely, while leaving it blank
        // brings the long placeholder back.
        switch (v.getId()){

            case R.id.companyNameEdTv:
                if (hasFocus) {
                    companyNameTxInputLayout.setHint("公司名称");
                    companyNameTxInputLayout.setCounterEnabled(true);
                } else {
                    companyNameTxInputLayout.setCounterEnabled(false);
                    String s = companyNameEdTv.getText().toString();
                    if ("".equals(s)) {
                        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
                    } else {
                        companyNameTxInputLayout.setHint("");
                    }
                }
                break;

            case R.id.compAddEdTv:
                if (hasFocus) {
                    compAddTxInputLayout.setHint("公司地址");
                    compAddTxInputLayout.setCounterEnabled(true);
                } else {
                    compAddTxInputLayout.setCounterEnabled(false);
                    String s = compAddEdTv.getText().toString();
                    if ("".equals(s)) {
                        compAddTxInputLayout.setHint("输入公司地址");
                    } else {
                        compAddTxInputLayout.setHint("");
                    }
                }
                break;

            case R.id.compCorporationEdTv:
                if (hasFocus) {
                    compCorporationTxInputLayout.setHint("公司法人");
                    compCorporationTxInputLayout.setCounterEnabled(true);
                } else {
                    compCorporationTxInputLayout.setCounterEnabled(false);
                    String s = compCorporationEdTv.getText().toString();
                    if ("".equals(s)) {
                        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
                    } else {
                        compCorporationTxInputLayout.setHint("");
                    }
                }
                break;

            case R.id.companyTaxNumEdTv:
                if (hasFocus) {
                    companyTaxNumTxInputLayout.setHint("公司税号");
                    companyTaxNumTxInputLayout.setCounterEnabled(true);
                } else {
                    companyTaxNumTxInputLayout.setCounterEnabled(false);
                    String s = companyTaxNumEdTv.getText().toString();
                    if ("".equals(s)) {
                        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");
                    } else {
                        companyTaxNumTxInputLayout.setHint("");
                    }
                }
                break;
        }

    }

    @OnClick({R.id.submitBtn, R.id.choiceFileTv})
    protected void onClick(View view) {

        // The same handler receives both bound clicks, and the view id selects picker or submit.
        switch (view.getId()){

            case R.id.choiceFileTv:
                getCompanyLicense();
                break;

            case R.id.submitBtn:

                String companyName = companyNameEdTv.getText().toString();
                String compAdd = compAddEdTv.getText().toString();
                String compCorporation = compCorporationEdTv.getText().toString();
                String companyTaxNum = companyTaxNumEdTv.getText().toString();

                // The checks run in a fixed order: name, address, legal person, tax number, then
                // file. Only the first failing check shows its toast. For example, with the name
                // filled and the address blank, only the address message appears and nothing is
                // sent.
                if ("".equals(companyName) || companyName == null){

                    ToastUtil.showToast(activity,"请输入需要验证的公司名称");
                } else if ("".equals(compAdd) || compAdd == null){

                    ToastUtil.showToast(activity,"请输入需要验证的公司地址");
                } else if ("".equals(compCorporation) || compCorporation == null){

                    ToastUtil.showToast(activity,"请输入需要验证的公司的公司法人");
                } else if ("".equals(companyTaxNum) || companyTaxNum == null){

                    ToastUtil.showToast(activity,"请输入需要验证的公司的公司税号");
                } else if ("".equals(filePath) || filePath == null){

                    // The file check comes last, so a missing image is reported only once all four
                    // text fields are filled.
                    ToastUtil.showToast(activity,"选择公司营业执照进行上传");
                } else {

                    try {
                        // The request carries the licence image path and the four field values.
                        // A licence image that can no longer be opened is asked for again, and the
                        // screen stays open.
                        new NetworkUtil(activity).companyVerification(companyName,compAdd,filePath, compCorporation, companyTaxNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object data) {
                                super.dataSuccess(data);
                                ToastUtil.showToast(activity,"申请验证成功，请耐心等待审核。");
                                // The stored user is read and written straight back without
                                // changes.
                                UserInfoModel userInfoBean = SharedPreferencesUtil.getInstance(activity).getUser();

                                SharedPreferencesUtil.getInstance(activity).saveUser(userInfoBean);
                                MessageEvent messageEvent = new MessageEvent("申请验证成功");
                                // Any subscriber on the default EventBus receives this event. The
                                // hosting activity is then closed.
                                EventBus.getDefault().post(messageEvent);
                                getActivity().finish();
                            }

                            @Override
                            public void dataFailure(Object data) {
                                // Failures are left entirely to the base NetworkClient; this
                                // screen adds no message and stays open.
                                super.dataFailure(data);
                            }
                        });
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // The same prompt as a missing file is reused, so the user picks the image
                        // again.
                        ToastUtil.showToast(activity,"选择公司营业执照进行上传");
                    }
                }
                break;
        }
    }

    private void getCompanyLicense(){

        // GET_CONTENT with an image MIME type lets the user choose any image that the installed
        // providers offer.
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        // Starting from the fragment routes the result back to this fragment's onActivityResult,
        // tagged with CHOOSE_FILE.
        startActivityForResult(openAlbumIntent, CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both filePath and the label unchanged, so an earlier choice
        // survives.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){

                case CHOOSE_FILE:

                    Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
                    // FileUtil turns the returned content Uri into the path that the upload later
                    // uses.
                    filePath = FileUtil.getPath(activity,selectedImage);

                    // The label shows the full resolved path, not just a file name.
                    fileName.setText(filePath);

                    break;
            }
        }
    }
}
