/*
 * Shows the outcome of adding a device from two intent extras and offers a way back to the home
 * screen.
 */
package com.norvelio.managecloud.ui.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;

/**
 * 添加设备结果: "status" is "success" or "erroe"; a failure shows "errorCode".
 */
public class DeviceAddResultActivity extends MySwipeBackBaseActivity {

    @BindView(R.id.resultTv)
    TextView resultTv;
    @BindView(R.id.errorCodeTv)
    TextView errorCodeTv;

    @Override
    protected int inFlateView() {
        return R.layout.activity_device_add_result;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加结果");
        // Any status other than exactly "success", including a missing one, is shown as a failure;
        // a missing errorCode shows as 0.
        if ("success".equals(getIntent().getStringExtra("status"))) {
            resultTv.setText("设备添加成功");
            errorCodeTv.setVisibility(View.GONE);
        } else {
            resultTv.setText("设备添加失败");
            errorCodeTv.setText("错误代码：" + getIntent().getIntExtra("errorCode", 0));
            errorCodeTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.backHomeBtn)
    protected void onClick(View v) {
        // Returns to the home screen below, or opens one if there is none.
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TOP finishes the activities above an existing HomeActivity, and SINGLE_TOP
        // delivers the intent to it instead of recreating it. The add-device screens are dropped
        // from the stack this way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
