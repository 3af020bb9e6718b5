/*
 * Supplies fragment_device_msg as the layout through the base class hook and does nothing after
 * the view is inflated.
 */
package com.norvelio.managecloud.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;

public class DeviceMsgFragment extends MyBaseFragment {
    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

    }
}
