package com.norvelio.managecloud.adapter;

/**
 * 远程控制记录 tab of the device events. No 远程控制记录 reach the app (its fragment hands the adapter no data).
 */
public class RemoteControlRvAdapter extends EmptyEventRvAdapter {

    public RemoteControlRvAdapter() {
        super("暂无远程控制记录");
    }
}
