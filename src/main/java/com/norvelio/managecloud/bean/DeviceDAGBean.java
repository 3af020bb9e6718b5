package com.norvelio.managecloud.bean;

import java.io.Serializable;

/**
 * A device being added: asset number and type come from the scanned code, the name is typed in.
 */
public class DeviceDAGBean implements Serializable {
    private String assetsNumber;
    private String type;
    private String deviceName;

    public String getAssetsNumber() {
        return assetsNumber;
    }

    public String getType() {
        return type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
