/*
 * Describes one grant: which user holds which permission type on which device, each given by an id
 * and a display name.
 */
package com.norvelio.managecloud.model;

/**
 * One permission of one user on one device.
 */
public class PowerModel extends BaseModel {
    /**
     * A String here, though UserBean.userId is an int, so compare the two as text.
     */
    private String userId;
    private String userName;
    private String powerTypeId;
    private String powerName;
    private String deviceId;
    private String deviceName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPowerTypeId() {
        return powerTypeId;
    }

    public String getPowerName() {
        return powerName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
