/*
 * Shows one device's asset record. onInitView takes a device id from the arguments and, when one
 * is present, asks NetworkUtil for that device's asset info. The NetworkClient callback parses the
 * response text as JSON, maps its "device" object onto DeviceAssetModel with Gson and fills the
 * seven bound TextViews, putting fixed text in place of a null rate or mount model.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.DeviceAssetModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;

public class AssetInfoFragment extends MyBaseFragment {
    private String deviceId;
    private DeviceAssetModel deviceAsset;
    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.deviceType)
    TextView deviceType;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.installationDate)
    TextView installationDate;
    @BindView(R.id.installationLocation)
    TextView installationLocation;
    @BindView(R.id.electricMeterRate)
    TextView electricMeterRate;
    @BindView(R.id.mountModel)
    TextView mountModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_asset_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("资产信息列表");
        // A null id skips the request, so every view keeps the text from the layout.
        deviceId = getArguments().getString("deviceId");

        if (deviceId != null) {
            getDeviceAssetInfo();
        }

    }

    private void getDeviceAssetInfo() {
        new NetworkUtil(activity).deviceAssetInfo(deviceId, new NetworkClient() {
            @Override
            public void dataSuccess(Object mData) {
                super.dataSuccess(mData);
                JsonParser jsonParser = new JsonParser();
                // The response is turned into text with toString and parsed; it must be a JSON
                // object with a "device" object, or getAsJsonObject throws or returns null and
                // device.toString() then fails.
                JsonObject result = jsonParser.parse(mData.toString()).getAsJsonObject();
                JsonObject device = result.getAsJsonObject("device");
                // Gson copies the JSON fields onto a new DeviceAssetModel, which is kept in
                // deviceAsset.
                deviceAsset = new Gson().fromJson(device.toString(),DeviceAssetModel.class);
                if (deviceAsset != null) {
                    Log.e("tag",""+deviceAsset.get设备名称());
                    deviceName.setText(deviceAsset.get设备名称());
                    String deviceType = deviceAsset.get设备类型();
                    // Only codes 51 and 54 get a type label; any other code leaves the type view
                    // as it was. Inside this callback deviceType names the local string, so the
                    // view is reached through AssetInfoFragment.this.
                    if ("51".equals(deviceType)) {    //51  空调
                        AssetInfoFragment.this.deviceType.setText("空调");
                    } else if ("54".equals(deviceType)) {    //54  智能电表
                        AssetInfoFragment.this.deviceType.setText("智能电表");
                    }
                    // These fields are set as returned; TextView.setText shows empty text for
                    // null.
                    specifications.setText(deviceAsset.get规格参数());
                    installationDate.setText(deviceAsset.get安装日期());
                    installationLocation.setText(deviceAsset.get安装地点());
                    // A null rate or mount model gets a fixed placeholder text instead of showing
                    // empty.
                    if (deviceAsset.get电表费率() == null) {
                        electricMeterRate.setText("无");
                    } else {
                        electricMeterRate.setText(deviceAsset.get电表费率());
                    }
                    if (deviceAsset.get挂载模型() == null) {
                        mountModel.setText("暂无挂载模型");
                    } else {
                        mountModel.setText(deviceAsset.get挂载模型());
                    }
                }
            }

            @Override
            public void dataFailure(Object mData) {
                // Failure handling is left to the base NetworkClient, and the views keep their
                // layout text.
                super.dataFailure(mData);
            }
        });
    }
}
