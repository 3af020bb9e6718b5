/*
 * Shows a prepaid top-up: a fixed payee and purpose, plus the amount taken from the "money"
 * argument. The pay button builds a WeChat Pay request through the WeChat SDK and shows a toast
 * when the SDK does not send it.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseFragment;
import com.norvelio.managecloud.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PrePaidDetailFragment extends MySwipeBackBaseFragment {

    @BindView(R.id.receiptTv)
    TextView receiptTv;
    @BindView(R.id.useTv)
    TextView useTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.paidBtn)
    Button paidBtn;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_detail;
    }


    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        setLeftViewText("预付费充值");
        receiptTv.setText("示例收款单位");
        useTv.setText("电表预付费");

        // The amount text is shown exactly as passed, with " 元" appended and no parsing or
        // rounding.
        String money = getArguments().getString("money");
        moneyTv.setText(money + " 元");
    }

    //确认支付: handed to WeChat Pay; unless WeChat takes the request, nothing is paid
    @OnClick(R.id.paidBtn)
    protected void onClick(View view) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "", false);
        wxapi.registerApp("");
        PayReq payReq = new PayReq();
        // The same "money" argument that onInitView shows is carried in the request's extData
        // field.
        payReq.extData = getArguments().getString("money");
        if (!wxapi.sendReq(payReq)) {
            ToastUtil.showToast(activity, "支付未成功");
        }
    }
}
