/*
 * Shows four device-event pages as tabs. onInitView builds a title list and a fragment list, hands
 * both to DeviceEventPagerAdapter on the child fragment manager, and links the tab strip to the
 * pager.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.DeviceEventPagerAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventFragment extends MyBaseFragment {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Entry i labels page i of fragmentList, so both lists must keep the same length and order.
     */
    private List<String> tilte;
    private List<Fragment> fragmentList;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("设备事件");

        // Titles and pages have to exist before initViewPager passes them to the adapter.
        initTitle();
        initFragmentList();
        initViewPager();
    }

    private void initViewPager() {
        // The child fragment manager is used because the pages live inside this fragment.
        DeviceEventPagerAdapter deviceEventPagerAdapter = new DeviceEventPagerAdapter(getChildFragmentManager(), tilte, fragmentList);

        viewPager.setAdapter(deviceEventPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initFragmentList() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new TelesignallEventFragment());
        fragmentList.add(new DeviceManageFragment());
        fragmentList.add(new PrePaidEventFragment());
        fragmentList.add(new RemoteControlFragment());
    }

    private void initTitle() {
        tilte = new ArrayList<>();
        tilte.add("遥信事件");
        tilte.add("设备管理");
        tilte.add("预付费");
        tilte.add("远程控制");
    }
}
