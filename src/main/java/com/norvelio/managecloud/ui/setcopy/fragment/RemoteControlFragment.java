/*
 * Shows the remote-control screen as a vertical RecyclerView list backed by a
 * RemoteControlRvAdapter. Unlike the other screens, it reads no arguments, sets no title and
 * passes no device data to the list.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.RemoteControlRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;

/**
 * 远程控制
 */

public class RemoteControlFragment extends MyBaseFragment {

    @BindView(R.id.remoteControlRv)
    RecyclerView remoteControlRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_remote_control;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        remoteControlRv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built without arguments and is not kept in a field, so the list only
        // reaches it through the RecyclerView.
        RemoteControlRvAdapter remoteControlRvAdapter = new RemoteControlRvAdapter();
        remoteControlRv.setAdapter(remoteControlRvAdapter);
    }
}
