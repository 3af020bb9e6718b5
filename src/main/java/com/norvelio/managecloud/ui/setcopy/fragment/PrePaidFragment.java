/*
 * Shows a device's prepaid account: payer name, balance and recharge history, with buttons to
 * recharge or view bills. onInitView reads the device passed under "model", fills the labels, then
 * fires two independent requests. One loads the recharge log, replacing the labels and list
 * contents. The other checks the user's rights and closes the screen when no payment right matches
 * this device. Both buttons open FragmentContainerActivity, naming the next fragment under
 * fragment_name_tag.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.RechargeLogRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.model.PowerModel;
import com.norvelio.managecloud.model.RechargeRecordModel;
import com.norvelio.managecloud.model.UserInfoModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.util.DialogUtil;
import com.norvelio.managecloud.util.SharedPreferencesUtil;
import com.norvelio.managecloud.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 预付费
 */
public class PrePaidFragment extends MyBaseFragment {
    @BindView(R.id.prePaidRv)
    RecyclerView prePaidRv;
    @BindView(R.id.bills_btn)
    Button billsBtn;
    @BindView(R.id.recharge_btn)
    Button rechargeBtn;
    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.yueTv)
    TextView yueTv;

    //数据
    private DeviceWithDataModel deviceWithDataModel;//设备详情页传过来的
    private UserInfoModel userInfoModel;//用户模型
    private RechargeRecordModel rechargeRecordModel;//充值记录模型

    private RechargeLogRvAdapter rechargeLogRvAdapter;
    /**
     * Shared with the adapter: it is only cleared and refilled in place, never replaced, so the
     * adapter always sees the current records.
     */
    private List<RechargeRecordModel.LogsBean> logsBeanList = new ArrayList<>();
    private List<PowerModel> powerModels;//用户权限
    /**
     * Only ever set to true, never reset; it is checked once, after the loop over permissions.
     */
    private boolean hasPermission=false;//是否有缴费权限

    private IWXAPI wxapi;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(getActivity(), "",false);
        wxapi.registerApp("");
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费");

        //获取设备详情页传过来的设备
        deviceWithDataModel = (DeviceWithDataModel) getArguments().getSerializable("model");
        // setName runs first so the labels have a value before the log request answers; a
        // successful response overwrites them.
        setName();
        userInfoModel = SharedPreferencesUtil.getInstance(activity).getUser();

        // initRv must precede getRechargeLog so the adapter exists when the response refreshes it;
        // the two requests that follow may complete in either order.
        initRv();
        clickPermission();
        getRechargeLog();
    }

    private void setName() {
        // With no device, or a device without 预付费信息, both labels show the unbound placeholder and
        // a zero balance.
        if (deviceWithDataModel != null) {
            final DeviceWithDataModel.预付费信息Bean 预付费信息 = deviceWithDataModel.get预付费信息();
            if (预付费信息 != null) {
                accountName.setText(预付费信息.get付费账号());
                // The balance gets a space and the currency suffix appended, so a balance of 12.5
                // displays as "12.5 元".
                yueTv.setText(预付费信息.get余额() + " 元");
            } else {
                accountName.setText("暂无绑定用户");
                yueTv.setText("0.00 元");
            }
        } else {
            accountName.setText("暂无绑定用户");
            yueTv.setText("0.00 元");
        }
    }

    //初始化缴费记录列表
    private void initRv() {
        prePaidRv.setLayoutManager(new LinearLayoutManager(activity));
        rechargeLogRvAdapter = new RechargeLogRvAdapter(logsBeanList);
        prePaidRv.setAdapter(rechargeLogRvAdapter);
    }

    //获取充值记录
    private void getRechargeLog() {
        // Without a device no request is made and the list stays empty.
        if (deviceWithDataModel != null) {
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.rechargeLog(deviceWithDataModel.getDeviceId(), new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);

                    // The response text is parsed as a RechargeRecordModel, and its account fields
                    // replace the labels set by setName.
                    rechargeRecordModel = new Gson().fromJson(object.toString(), RechargeRecordModel.class);
                    accountName.setText(rechargeRecordModel.getAccount().get付费账号());
                    yueTv.setText(rechargeRecordModel.getAccount().get余额() + " 元");
                    // Clear then addAll keeps the adapter's list instance, and a repeated response
                    // replaces the records rather than appending to them.
                    logsBeanList.clear();
                    logsBeanList.addAll(rechargeRecordModel.getLogs());
                    if (rechargeLogRvAdapter != null) {
                        rechargeLogRvAdapter.notifyDataSetChanged();
                    }
                }

                // A failed log request is ignored, leaving the setName values and an empty list.
                @Override
                public void dataFailure(Object object) {
                }
            });
        }

    }

    /**
     *比对设备id 给针对有权限的设备id可以开放缴费按钮
     */
    private void clickPermission() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerSelf(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response must be a JSON object whose "list" member is an array; the
                // TypeToken lets Gson keep the PowerModel element type of the generic list.
                JsonArray list = (new JsonParser()).parse(object.toString()).getAsJsonObject().getAsJsonArray("list");
                Type listType = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                powerModels = new Gson().fromJson(list.toString(), listType);
                //判断
                if(powerModels!=null&&powerModels.size()>0){
                    for (PowerModel powerModel:powerModels) {
                        // An entry counts only if its power name is "缴费" and its device id equals
                        // this screen's device, so with no device nothing can match; the loop does
                        // not stop at the first match.
                        if(powerModel.getPowerName().equals("缴费")&&deviceWithDataModel!=null&&powerModel.getDeviceId().equals(deviceWithDataModel.getDeviceId())){//当前存在缴费权限
                            hasPermission=true;
                            rechargeBtn.setEnabled(true);//开放缴费按钮
                        }
                    }
                    // When the list is non-empty but has no match, both buttons are disabled and
                    // the dialog closes the activity when its item is clicked.
                    if(!hasPermission){//当前没有权限
                        billsBtn.setEnabled(false);
                        rechargeBtn.setEnabled(false);
                        DialogUtil.showSimpleDialog(activity, "提示", "你目前没缴费权限！", new DialogUtil.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                activity.finish();//退出界面
                            }
                        });
                    }
                }else{//当前没有权限，操作不可以
                    ToastUtil.showToast(activity, "你无没有权限进行缴费");
                    activity.finish();
                }
            }

            @Override
            public void dataFailure(Object object) {
                // A failed permission request is treated like having no rights: toast and close.
                super.dataFailure(object);
                ToastUtil.showToast(activity, "你无没有权限进行缴费");
                activity.finish();
            }
        });
    }

    @OnClick({R.id.recharge_btn, R.id.bills_btn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn://立即缴费
                // The dialog hands back the chosen amount as a string, passed unchanged to
                // PrePaidDetailFragment under "money".
                DialogUtil.prePaidDialog(activity, new DialogUtil.OnPrePaidDialogItemListener() {
                    @Override
                    public void onPrePaidItemClick(final String rechargeAmountStr) {
                        Intent intent = new Intent(activity, FragmentContainerActivity.class);
                        Bundle b = new Bundle();
                        b.putString("fragment_name_tag", PrePaidDetailFragment.class.getName());
                        b.putString("money", rechargeAmountStr);
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });

                break;
            case R.id.bills_btn:
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                Bundle b = new Bundle();
                b.putString("fragment_name_tag", LatestBillFragment.class.getName());
                // The bills screen is keyed by the current device id under "deviceId"; without a
                // device it gets none and requests nothing.
                if (deviceWithDataModel != null) {
                    b.putString("deviceId", deviceWithDataModel.getDeviceId());
                }
                intent.putExtras(b);
                startActivity(intent);
                break;
        }
    }


}
