/*
 * Main screen activity that hands its layout to the base class and adds no view setup.
 */
package com.norvelio.managecloud;

import com.norvelio.managecloud.base.MyBaseActivity;

public class MainActivity extends MyBaseActivity {

    @Override
    protected int inFlateView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {



    }
}
