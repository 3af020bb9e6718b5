/*
 * Hosts one fragment whose class name arrives in the intent extras under FRAGMENT_NAME_TAG. The
 * same extras bundle is handed to the fragment as its arguments, so every other extra reaches it
 * unchanged.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity;

/**
 * 加载Fragment的Activity
 */

public class FragmentContainerActivity extends MySwipeBackBaseActivity {
    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";
    public static final String ID_TAG = "room_id_tag";

    @Override
    protected int inFlateView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onInitView() {
        // Registers in the shared activity list that LoginActivity scans when it finishes the
        // start page.
        JXTApplication.activityList.add(this);
        // The starting intent must carry extras holding a fragment class name. Without extras the
        // getString call fails on a null bundle.
        Bundle bundle = getIntent().getExtras();
        String fragmentName = bundle.getString(FRAGMENT_NAME_TAG);
        Fragment fragment = Fragment.instantiate(activity, fragmentName, bundle);
        addFragment(fragment);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
