/*
 * Shows one device's bills: a bill-record request fills a history list, and the detail text views
 * show one record at a time. onInitView sets up the list first and then starts the request. On
 * success, the reply's "log" array is parsed with Gson into billRecordModels, the adapter is told
 * to refresh, and the first record is shown. Tapping a history row shows that row's record through
 * setBillData.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.BillRecordRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.BillRecordModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.FormatDateUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LatestBillFragment extends MyBaseFragment {

    @BindView(R.id.historyRv)
    RecyclerView historyRv;
    @BindView(R.id.deviceNumTv)
    TextView deviceNumTv;
    @BindView(R.id.deviceNameTv)
    TextView deviceNameTv;
    @BindView(R.id.thisStartDegreeTv)
    TextView thisStartDegreeTv;
    @BindView(R.id.thisEndDegreeTv)
    TextView thisEndDegreeTv;
    @BindView(R.id.electricityRateTv)
    TextView electricityRateTv;
    @BindView(R.id.thisElectricityTv)
    TextView thisElectricityTv;
    @BindView(R.id.additionalFeesTv)
    TextView additionalFeesTv;
    @BindView(R.id.costDescriptionTv)
    TextView costDescriptionTv;
    @BindView(R.id.feeDeductionAccountTv)
    TextView feeDeductionAccountTv;
    @BindView(R.id.operationAccountTv)
    TextView operationAccountTv;
    @BindView(R.id.billTime)
    TextView billTime;
    @BindView(R.id.billMoney)
    TextView billMoney;

    /**
     * The same list object is handed to the adapter in initRv, so it is cleared and refilled in
     * place. Assigning a new list here would leave the adapter on the old one.
     */
    private List<BillRecordModel> billRecordModels = new ArrayList<>();
    private BillRecordRvAdapter billRecordRvAdapter;
    private String deviceId;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_lastest_bill;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        setLeftViewText("最新账单");

        // getArguments() must be set when this runs. A missing "deviceId" leaves the field null,
        // and then getLatestBill sends no request.
        deviceId = getArguments().getString("deviceId");

        // initRv must run before getLatestBill, because the success callback calls
        // notifyDataSetChanged on the adapter that initRv creates.
        initRv();
        getLatestBill();

    }

    private void getLatestBill() {
        if (deviceId != null) {
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.billRecord(deviceId, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);

                    // Emptied on each successful reply so that records from an earlier reply are
                    // not kept alongside the new ones.
                    billRecordModels.clear();

                    JsonObject jsonObject = new JsonParser().parse(object.toString()).getAsJsonObject();
                    JsonArray logJsonArray = jsonObject.getAsJsonArray("log");

                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<BillRecordModel>, so Gson builds BillRecordModel elements.
                    Type listType = new TypeToken<ArrayList<BillRecordModel>>() {
                    }.getType();
                    List<BillRecordModel> logList = new Gson().fromJson(logJsonArray.toString(), listType);
                    // With a null or empty log, the detail views keep what they showed before.
                    if (logList != null && logList.size() > 0) {

                        billRecordModels.addAll(logList);
                        billRecordRvAdapter.notifyDataSetChanged();

                        // Index 0 is shown as the latest bill, so this relies on the order of the
                        // log array in the reply.
                        BillRecordModel billRecordModel = billRecordModels.get(0);
                        setBillData(billRecordModel);
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }

    /**
     * Fills every detail view from one record. Both settlement times go through
     * FormatDateUtil.getData and are joined as "start ~ end". Readings get " KWh", the rate gets "
     * 元/KWh" and amounts get " 元". The total amount appears twice, in billMoney and in
     * thisElectricityTv.
     */
    private void setBillData(BillRecordModel billRecordModel) {

        String start = FormatDateUtil.getData(billRecordModel.get上次结算时间());
        String end = FormatDateUtil.getData(billRecordModel.get结算时间());
        billTime.setText(start + " ~ " + end);
        billMoney.setText(billRecordModel.get总金额() + " 元");
        deviceNumTv.setText(billRecordModel.getDeviceID());
        deviceNameTv.setText(billRecordModel.get设备名称());
        thisStartDegreeTv.setText(billRecordModel.get上次结算总电能() + " KWh");
        thisEndDegreeTv.setText(billRecordModel.get结算总电能() + " KWh");
        electricityRateTv.setText(billRecordModel.get电表费率() + " 元/KWh");
        thisElectricityTv.setText(billRecordModel.get总金额() + " 元");
        additionalFeesTv.setText(billRecordModel.get均摊金额() + " 元");
        String remark = billRecordModel.get备注();
        // A null remark is shown as the placeholder "无".
        if (remark != null) {
            costDescriptionTv.setText("" + billRecordModel.get备注());
        } else {
            costDescriptionTv.setText("无");
        }
        feeDeductionAccountTv.setText(billRecordModel.get付费账号());
        operationAccountTv.setText(""+ billRecordModel.get操作人());
    }

    private void initRv() {
        historyRv.setLayoutManager(new LinearLayoutManager(activity));
        billRecordRvAdapter = new BillRecordRvAdapter(billRecordModels);
        billRecordRvAdapter.setListener(new BillRecordRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClicl(int position) {
                // position comes from the adapter built on billRecordModels, so it indexes this
                // same list.
                if (billRecordModels != null && billRecordModels.size() > 0) {
                    BillRecordModel billRecordModel = billRecordModels.get(position);
                    setBillData(billRecordModel);
                }
            }
        });
        historyRv.setAdapter(billRecordRvAdapter);
    }
}
