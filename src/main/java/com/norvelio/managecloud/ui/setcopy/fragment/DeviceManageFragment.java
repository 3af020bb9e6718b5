/*
 * Shows a vertical device-management list; it is one of the four pages DeviceEventFragment puts in
 * its tabs.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.DeviceManageRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;

public class DeviceManageFragment extends MyBaseFragment{
    @BindView(R.id.deviceManageRv)
    RecyclerView deviceManageRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_manage;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The layout manager must be set for rows to appear; the adapter is built with no data
        // passed in.
        deviceManageRv.setLayoutManager(new LinearLayoutManager(activity));
        deviceManageRv.setAdapter(new DeviceManageRvAdapter());
    }
}
