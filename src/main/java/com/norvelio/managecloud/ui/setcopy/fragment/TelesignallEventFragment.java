/*
 * Shows a vertical list whose adapter is created without any data, set up once in onInitView with
 * a LinearLayoutManager.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.TelesignallEventRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;

/**
 * 告警事件fragemnt
 */
public class TelesignallEventFragment extends MyBaseFragment {
    @BindView(R.id.telesignallRv)
    RecyclerView telesignallRv;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_telesignall_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        telesignallRv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets no list from this fragment, so any rows come from the adapter itself.
        telesignallRv.setAdapter(new TelesignallEventRvAdapter());
    }
}
