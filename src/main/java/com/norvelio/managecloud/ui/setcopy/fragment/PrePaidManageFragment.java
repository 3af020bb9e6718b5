/*
 * Settles the prepaid electricity bill of one device, which comes in the argument bundle. On init
 * it makes two network calls: a permission check and a bill-detail fetch. If the user has no "结算"
 * power for this device, the permission check disables both buttons and closes the activity. The
 * fetched BillDetailModel fills the text views and is the base for the total, which is recomputed
 * on each edit of the expense field. The settlement button sends that total, the expense text and
 * the description once the user confirms. The callbacks share billDetailModel, so the total
 * watcher does nothing until the bill has been parsed.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.BillDetailModel;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.model.PowerModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.AnimateUtil;
import com.norvelio.managecloud.util.CashierInputFilter;
import com.norvelio.managecloud.util.DialogUtil;
import com.norvelio.managecloud.util.ToastUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预付费管理
 */

public class PrePaidManageFragment extends MyBaseFragment {

    @BindView(R.id.chargeDetailsBtn)
    Button chargeDetailsBtn;
    @BindView(R.id.settlementBtn)
    Button settlementBtn;
    @BindView(R.id.chargeLayout)
    LinearLayout chargeLayout;
    @BindView(R.id.expensesEdTv)
    EditText expensesEdTv;
    @BindView(R.id.descriptionEdtv)
    EditText descriptionEdtv;

    @BindView(R.id.positionAndName)
    TextView positionAndName;
    @BindView(R.id.electricitFeeTv)
    TextView electricitFeeTv;
    @BindView(R.id.deviceNumTv)
    TextView deviceNumTv;
    @BindView(R.id.billingCycleTv)
    TextView billingCycleTv;
    @BindView(R.id.lastDegreeTv)
    TextView lastDegreeTv;
    @BindView(R.id.currentDegreeTv)
    TextView currentDegreeTv;
    @BindView(R.id.electricityRateTv)
    TextView electricityRateTv;
    @BindView(R.id.lastChargesAccountTv)
    TextView lastChargesAccountTv;
    @BindView(R.id.lastoperatAccountTv)
    TextView lastoperatAccountTv;

    @BindView(R.id.currentAccountTv)
    TextView currentAccountTv;
    @BindView(R.id.totalAmountTv)
    TextView totalAmountTv;

    /**
     * Its device id keys the bill request, the permission match and the settlement request.
     */
    private DeviceWithDataModel deviceWithDataModel;
    private List<PowerModel> powerModels;
    private BillDetailModel billDetailModel;
    /**
     * Starts false for each instance and is only ever set to true, by the permission loop.
     */
    private boolean hasPermission;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_manage;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费管理");
        // The bundle must carry a DeviceWithDataModel under "model". getBillDetail dereferences it
        // with no null check.
        deviceWithDataModel = (DeviceWithDataModel) getArguments().getSerializable("model");
        clickPermission();
        getBillDetail();
        initEdtv();
    }
    private void getBillDetail(){
        new NetworkUtil(activity).billDetail(deviceWithDataModel.getDeviceId(), new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The response's string form is parsed as bill JSON. The null check below skips
                // all view updates when parsing yields nothing.
                billDetailModel = new Gson().fromJson(data.toString(),BillDetailModel.class);
                if (null!=billDetailModel){
                    positionAndName.setText(billDetailModel.get模型名()+"   "+billDetailModel.get电表名());
                    // Fee and total both start at the pending fee, so the total is right before
                    // any expense is typed.
                    electricitFeeTv.setText(billDetailModel.get待支付电费()+"元");
                    totalAmountTv.setText(billDetailModel.get待支付电费()+"元");
                    deviceNumTv.setText(billDetailModel.get电表编号());
                    Date d = new Date();
                    // The billing cycle runs from the server's last settlement time to the
                    // device's current local time.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateString = sdf.format(d);
                    billingCycleTv.setText(billDetailModel.get上次结算时间()+" ~ "+dateString);
                    lastDegreeTv.setText(billDetailModel.get上次结算行度()+" KWh");
                    currentDegreeTv.setText(billDetailModel.get当前行度()+" KWh");
                    electricityRateTv.setText(billDetailModel.get电表费率()+" 元/KWh");
                    lastChargesAccountTv.setText(billDetailModel.get上次扣费账户());
                    lastoperatAccountTv.setText(billDetailModel.get上次结算操作员());
                    currentAccountTv.setText(billDetailModel.get上次扣费账户());
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // A failed fetch disables both buttons, so nothing can be settled from a screen
                // with no bill loaded.
                chargeDetailsBtn.setEnabled(false);
                settlementBtn.setEnabled(false);
            }
        });
    }

    private void clickPermission(){
        new NetworkUtil(activity).getPowerSelf(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The response must be an object holding a "list" array, which is read as a list
                // of PowerModel.
                JsonObject jsonObject = new JsonParser().parse(data.toString()).getAsJsonObject();
                JsonArray powerValues = jsonObject.getAsJsonArray("list");
                Type type = new TypeToken<ArrayList<PowerModel>>() {}.getType();
                powerModels = new Gson().fromJson(powerValues.toString(),type);
                if (null != powerModels && powerModels.size()>0){
                    for (PowerModel powerModel:powerModels){
                        // One entry named "结算" whose device id equals this device's is enough. The
                        // loop goes on, but it can only ever set the flag to true.
                        if (powerModel.getPowerName().equals("结算")&&powerModel.getDeviceId().equals(deviceWithDataModel.getDeviceId())){
                            hasPermission = true;
                        }
                    }
                    // Both buttons are disabled first, so nothing can be sent while the dialog is
                    // open. Any dialog click then closes the activity.
                    if (!hasPermission){
                        chargeDetailsBtn.setEnabled(false);
                        settlementBtn.setEnabled(false);
                        DialogUtil.showSimpleDialog(activity, "提示", "你目前没结算权限！", new DialogUtil.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                activity.finish();
                            }
                        });
                    }
                }else {
                    // A null or empty power list counts as no permission and closes the activity
                    // at once, with no dialog.
                    ToastUtil.showToast(activity,"你无没有权限进行结算");
                    activity.finish();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // A failed permission request is treated the same as having no permission.
                ToastUtil.showToast(activity,"你无没有权限进行结算");
                activity.finish();
            }
        });
    }

    private void initEdtv(){
        // onTextChanged feeds the raw text straight to Double.parseDouble, so this filter must
        // keep the field numeric or empty.
        InputFilter[] filters = {new CashierInputFilter()};
        expensesEdTv.setFilters(filters);
        expensesEdTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // an empty field counts as no extra expense
                double expensesAmmount = str.isEmpty() ? 0 : Double.parseDouble(str);
                // If the bill has not arrived yet, the edit is ignored. The total then stays at
                // the pending fee set on load until the field changes again.
                if (null == billDetailModel){
                    return;
                }
                // Adding in BigDecimal avoids binary rounding. For example, a pending fee of 100
                // and an expense of 0.1 show "100.1元".
                BigDecimal ammount = BigDecimal.valueOf(billDetailModel.get待支付电费()).add(BigDecimal.valueOf(expensesAmmount));
                totalAmountTv.setText(ammount.toPlainString()+"元");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Reached from both bound buttons through the binder's listeners. The branch is chosen by view
     * id.
     */
    @OnClick({R.id.chargeDetailsBtn, R.id.settlementBtn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.chargeDetailsBtn:
                // Toggles the detail block: a visible block is hidden at once, and any other state
                // is handed to AnimateUtil.showAnimate to show it.
                if (chargeLayout.getVisibility() == View.VISIBLE) {
                    chargeLayout.setVisibility(View.GONE);
                } else {
                    AnimateUtil.showAnimate(chargeLayout);
                }
                break;
            case R.id.settlementBtn:
                if (null != deviceWithDataModel){
                    // The total is read back from the displayed text with "元" stripped, so it
                    // matches the last recomputation. The expense text may be empty.
                    final String total = totalAmountTv.getText().toString().replace("元","");
                    final String splitFee = expensesEdTv.getText().toString();
                    final String descript = descriptionEdtv.getText().toString();
                    // The values are captured before the dialog opens, so the request sends what
                    // was on screen when the button was pressed.
                    DialogUtil.showMsgDialog(activity, "结算", "是否确认进行结算？", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int which) {
                            new NetworkUtil(activity).billSettlement(deviceWithDataModel.getDeviceId(), total, splitFee, descript, new NetworkClient() {
                                @Override
                                public void dataSuccess(Object data) {
                                    super.dataSuccess(data);
                                    // Success only shows a toast. The screen keeps its fields and
                                    // is neither refreshed nor closed.
                                    ToastUtil.showToast(activity,"结算成功！");
                                }

                                @Override
                                public void dataFailure(Object data) {
                                    super.dataFailure(data);
                                    ToastUtil.showToast(activity,"结算失败");
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

}
