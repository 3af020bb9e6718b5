package com.norvelio.managecloud.adapter;

/**
 * 遥信事件 tab of the device events. No 遥信事件 reach the app (its fragment hands the adapter no data).
 */
public class TelesignallEventRvAdapter extends EmptyEventRvAdapter {

    public TelesignallEventRvAdapter() {
        super("暂无遥信事件");
    }
}
