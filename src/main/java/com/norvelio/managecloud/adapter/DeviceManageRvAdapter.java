package com.norvelio.managecloud.adapter;

/**
 * 设备管理事件 tab of the device events. No 设备管理事件 reach the app (its fragment hands the adapter no data).
 */
public class DeviceManageRvAdapter extends EmptyEventRvAdapter {

    public DeviceManageRvAdapter() {
        super("暂无设备管理事件");
    }
}
