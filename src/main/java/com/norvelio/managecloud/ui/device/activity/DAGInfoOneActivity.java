/*
 * First step of adding a device. It takes a DeviceDAGBean passed under "deviceBean", shows its
 * asset number and type and, if present, its name, and lets the user enter the name. Next writes
 * the typed name into the bean and hands it to DAGInfoTwoActivity. Rescan opens
 * SimpleCaptureActivity instead.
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
import com.norvelio.managecloud.util.ToastUtil;

public class DAGInfoOneActivity extends MySwipeBackBaseActivity {


    /**
     * Request code given to startActivityForResult when opening the scanner.
     */
    private static final int REQUEST_QR_CODE = 1;

    @BindView(R.id.assetNumber)
    EditText assetNumber;
    @BindView(R.id.deviceNameTv)EditText deviceNameTv;
    @BindView(R.id.deviceTypeEd)
    EditText deviceTypeEd;
    /**
     *  接受传回来的DAG信息
     */
    private DeviceDAGBean deviceDAGBean;


    @Override
    protected int inFlateView() {
        return R.layout.activity_dag_info_one;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        // Absent when the screen is opened without the extra, and then the fields keep their
        // layout contents and next asks for a scan.
        deviceDAGBean = (DeviceDAGBean) getIntent().getSerializableExtra("deviceBean");
        if (deviceDAGBean != null){
            initView();
        }

    }

    /**
     * 初始化View
     */
    private void initView() {
        // Both branches fill asset number and type; the name field is touched only when the bean
        // already carries a name, as when returning from the second step.
        if (deviceDAGBean.getDeviceName() == null){
            assetNumber.setText(deviceDAGBean.getAssetsNumber());
            deviceTypeEd.setText(deviceDAGBean.getType());
        }else{
            assetNumber.setText(deviceDAGBean.getAssetsNumber());
            deviceTypeEd.setText(deviceDAGBean.getType());
            deviceNameTv.setText(deviceDAGBean.getDeviceName());
        }

    }

    @OnClick({R.id.next,R.id.renewScan})  protected  void  onClick(View v){
        switch (v.getId()){
            case R.id.renewScan:
                Intent scannerintent = new Intent(activity, SimpleCaptureActivity.class);
                // This screen finishes right after starting the scanner, so it is not kept on the
                // back stack.
                activity.startActivityForResult(scannerintent, REQUEST_QR_CODE);
                finish();
                break;
            case  R.id.next:
                String deviceName = deviceNameTv.getText().toString();
                // The name is checked before the bean. An empty name always gives the name toast,
                // even when no bean exists; a typed name with no bean asks for a new scan.
                if (deviceName.equals("")){
                    ToastUtil.showToast(activity,"请输入设备名称");
                }else if (deviceDAGBean == null){
                    ToastUtil.showToast(activity,"请重新扫描设备二维码");
                }else {
                    // The typed name overwrites the bean's name before forwarding, and finish
                    // keeps only one step of the flow on the stack.
                    deviceDAGBean.setDeviceName(deviceName);
                    Intent intent = new Intent(this,DAGInfoTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deviceBean",deviceDAGBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
