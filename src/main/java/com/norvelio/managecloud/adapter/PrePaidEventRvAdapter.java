package com.norvelio.managecloud.adapter;

/**
 * 预付费事件 tab of the device events. No 预付费事件 reach the app (its fragment hands the adapter no data).
 */
public class PrePaidEventRvAdapter extends EmptyEventRvAdapter {

    public PrePaidEventRvAdapter() {
        super("暂无预付费事件");
    }
}
