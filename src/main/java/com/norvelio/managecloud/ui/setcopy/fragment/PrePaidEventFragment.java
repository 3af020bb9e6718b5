/*
 * Shows a vertical list of prepaid events; onInitView attaches a linear layout manager and a new
 * adapter to the bound list, so the view binding must already be done when it runs.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.PrePaidEventRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;

/**
 * 预付费事件
 */
public class PrePaidEventFragment extends MyBaseFragment{



    @BindView(R.id.prePaidEventRv)
    RecyclerView prePaidEventRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        prePaidEventRv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built here with no data passed in.
        prePaidEventRv.setAdapter(new PrePaidEventRvAdapter());
    }










}
