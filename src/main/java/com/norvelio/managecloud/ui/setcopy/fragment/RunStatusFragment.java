/*
 * Shows live readings for one device passed in the arguments under "deviceWithDataModel", using
 * only the first entry of its realtime data. The device type picks the fields. Type "54" fills the
 * three-phase voltage and current lines plus the day-end and month-end frozen energy. Type "51"
 * fills voltage and current from the air-conditioner host fields and hides the energy block. Any
 * other type leaves the views as the layout defines them.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.DeviceWithDataModel;

public class RunStatusFragment extends MyBaseFragment {

    @BindView(R.id.dianyaTv)
    TextView dianyaTv;
    @BindView(R.id.dianliuTv)
    TextView dianliuTv;
    @BindView(R.id.dianliangLayout)
    LinearLayout dianliangLayout;
    @BindView(R.id.rimoDianliangTv)
    TextView rimoDianliangTv;
    @BindView(R.id.yuemoDianliangTv)
    TextView yuemoDianliangTv;

    private DeviceWithDataModel deviceWithDataModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_run_status;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("运行状态");
        // The bundle key here differs from the "model" key PrePaidManageFragment reads, so callers
        // must use "deviceWithDataModel" for this screen.
        deviceWithDataModel = (DeviceWithDataModel) getArguments().getSerializable("deviceWithDataModel");
        // The realtime data must hold at least one entry. Only index 0 is shown, even if the list
        // has more.
        DeviceWithDataModel.实时数据Bean 实时数据Bean = deviceWithDataModel.get实时数据().get(0);
        // The type is compared as a string. For "54", a phase A voltage of 220 renders as "A相: 220
        // V" followed by B and C in the same form.
        if (deviceWithDataModel.get设备类型().equals("54")) {
            dianyaTv.setText("A相: " + 实时数据Bean.getA相电压() + " V" + "  B相: " + 实时数据Bean.getB相电压() + " V" + "  C相: " + 实时数据Bean.getC相电压() + " V");
            dianliuTv.setText("A相: " + 实时数据Bean.getA相电流() + " A" + "  B相: " + 实时数据Bean.getB相电流() + " A" + "  C相: " + 实时数据Bean.getC相电流() + " A");
            rimoDianliangTv.setText("日末冻结 :  " + 实时数据Bean.get日末总电能() + " kWh");
            yuemoDianliangTv.setText("月末冻结 :  " + 实时数据Bean.get月末总电能() + " kWh");
        } else if (deviceWithDataModel.get设备类型().equals("51")) {
            dianyaTv.setText("A相: " + 实时数据Bean.get空调主机A相电压UA() + " V" + "  B相: " + 实时数据Bean.get空调主机B相电压UB() + " V" + "  C相: " + 实时数据Bean.get空调主机C相电压UC() + " V");
            dianliuTv.setText("A相: " + 实时数据Bean.get空调主机A相电流IA() + " A" + "  B相: " + 实时数据Bean.get空调主机B相电流IB() + " A" + "  C相: " + 实时数据Bean.get空调主机C相电流IC() + " A");
            // The day-end and month-end lines are never filled for type "51", so the whole energy
            // block is hidden instead of showing layout defaults.
            dianliangLayout.setVisibility(View.GONE);
        }
    }
}
