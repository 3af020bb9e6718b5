package com.norvelio.managecloud.ui.device.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity;
import com.norvelio.managecloud.bean.DeviceDAGBean;
import com.norvelio.managecloud.util.ToastUtil;

import java.util.List;

/**
 * 扫描设备二维码: the code carries {"assetsNumber":"...","type":"..."}; a readable one opens
 * DAGInfoOneActivity with it under "deviceBean" and closes the scanner.
 */
public class SimpleCaptureActivity extends MySwipeBackBaseActivity implements BarcodeCallback {

    @BindView(R.id.barcodeView)
    DecoratedBarcodeView barcodeView;

    @Override
    protected int inFlateView() {
        return R.layout.activity_simple_capture;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("扫一扫");
        // Without the camera permission the preview stays black; once granted, onResume opens it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
        barcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        DeviceDAGBean deviceBean = null;
        try {
            deviceBean = new Gson().fromJson(result.getText(), DeviceDAGBean.class);
        } catch (JsonSyntaxException e) {
            // Not a device code; handled below like one without an asset number.
        }
        if (deviceBean == null || deviceBean.getAssetsNumber() == null) {
            ToastUtil.showToast(activity, "无法识别的设备二维码");
            // Single-scan mode stops decoding once this callback returns: re-arm after that.
            barcodeView.post(() -> barcodeView.decodeSingle(this));
            return;
        }
        Intent intent = new Intent(activity, DAGInfoOneActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        // Only the decoded text is used; candidate points are not shown.
    }
}
