package com.norvelio.managecloud.model;

/**
 * How many devices of one kind a model holds.
 */
public class DeviceNum extends BaseModel {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
