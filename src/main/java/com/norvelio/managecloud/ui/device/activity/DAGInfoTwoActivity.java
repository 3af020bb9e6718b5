/*
 * Confirmation step of adding a device. It shows the DeviceDAGBean from "deviceBean" beside the
 * stored user's name and a fixed service name. Modify sends the bean back to DAGInfoOneActivity
 * for editing. Confirm submits asset number, type and name through NetworkUtil.addDAGDevice.
 * Either outcome opens DeviceAddResultActivity with a "status" extra and closes this screen; a
 * success also posts a MessageEvent on the default EventBus so other screens can react.
 */
package com.norvelio.managecloud.ui.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity;
import com.norvelio.managecloud.bean.DeviceDAGBean;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class DAGInfoTwoActivity extends MySwipeBackBaseActivity {
    private static final String TAG = DAGInfoTwoActivity.class.getSimpleName();
    @BindView(R.id.userName) EditText userName;
    @BindView(R.id.serviceName) EditText serviceName;
    @BindView(R.id.deviceName) EditText deviceName;
    @BindView(R.id.assetsNumber) EditText assetsNumber;
    @BindView(R.id.deviceType) EditText deviceType;

    private DeviceDAGBean deviceBean;
    @Override
    protected int inFlateView() {
        return R.layout.activity_dag_info_two;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        deviceBean = (DeviceDAGBean) getIntent().getSerializableExtra("deviceBean");
        // Without a bean the fields keep their layout contents.
        if (deviceBean != null){
            initView();
        }

    }

    /**
     * 初始化Veiw
     */
    private void initView() {
        // Relies on a stored UserBean; getUserBean must return non-null or the next line throws.
        UserBean userBean = SharedPreferencesUtil.getInstance(this).getUserBean();
        userName.setText(userBean.getUsername());
        deviceName.setText(deviceBean.getDeviceName());
        deviceType.setText(deviceBean.getType());
        assetsNumber.setText(deviceBean.getAssetsNumber());
        serviceName.setText("示例公司");
    }

    @OnClick({R.id.modify,R.id.confirm})
    protected void onClick(View v){
        switch (v.getId()){
            case R.id.modify:
                Intent intent = new Intent(this,DAGInfoOneActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceBean",deviceBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.confirm:
                // Values come from the bean, not from the EditTexts, so text edited on this screen
                // is not what gets submitted.
                String assetsNumber = this.deviceBean.getAssetsNumber();//资产编号
                String deviceName = this.deviceBean.getDeviceName();//设备名称
                NetworkUtil networkUtil = new NetworkUtil(activity);
                networkUtil.addDAGDevice(assetsNumber, this.deviceBean.getType(), deviceName, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);//成功之后跳转到成功添加设备的界面
                        // The result screen reads "status" to decide what to show; the
                        // MessageEvent is posted before it starts.
                        Intent intent = new Intent(activity,DeviceAddResultActivity.class);
                        intent.putExtra("status","success");
                        MessageEvent messageEvent = new MessageEvent("添加设备成功");
                        EventBus.getDefault().post(messageEvent);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void dataFailure(Object object, int code) {
                        super.dataFailure(object);//失败之后跳转到失败设备的界面
                        Intent intent = new Intent(activity,DeviceAddResultActivity.class);
                        intent.putExtra("status","erroe");
                        intent.putExtra("errorCode",code);
                        startActivity(intent);
                        // Finishing on both outcomes means back from the result screen does not
                        // return to this confirmation step.
                        finish();
                    }
                });

                break;
        }
    }
}
