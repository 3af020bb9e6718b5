/*
 * Describes one DAG device as a plain bean whose String fields are deviceId, 通讯地址, 绑定模型, 设备名称,
 * 设备类型 and 资产编号. Each field has a getter and setter, with no validation or logic.
 */
package com.norvelio.managecloud.model;

public class DAGDeviceModel extends BaseModel {
    private String 通讯地址;

    /**
     * Same field name and type as 绑定模型 in DMUDeviceModel, but nothing in either class links the
     * two objects.
     */
    private String 绑定模型;

    private String deviceId;
    private String 设备名称;
    private String 设备类型;
    private String 资产编号;

    public String get通讯地址() {
        return 通讯地址;
    }

    public void set通讯地址(String 通讯地址) {
        this.通讯地址 = 通讯地址;
    }

    public String get绑定模型() {
        return 绑定模型;
    }
    public void set绑定模型(String 绑定模型) {
        this.绑定模型 = 绑定模型;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String get设备名称() {
        return 设备名称;
    }

    public void set设备名称(String 设备名称) {
        this.设备名称 = 设备名称;
    }

    public String get设备类型() {
        return 设备类型;
    }

    public void set设备类型(String 设备类型) {
        this.设备类型 = 设备类型;
    }

    public String get资产编号() {
        return 资产编号;
    }

    public void set资产编号(String 资产编号) {
        this.资产编号 = 资产编号;
    }
}
