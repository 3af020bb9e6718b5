/*
 * Bean for one device record with deviceId, names, type and model fields and installation details.
 * All fields are set and read through plain accessors with no logic.
 */
package com.norvelio.managecloud.model;

public class DeviceModel extends BaseModel {
    private String deviceId;
    //查询--结果数据
    //资产明细-设备名称
    private String 设备名称;
    //资产明细-挂载模型
    private String 挂载模型;
    //资产明细-模型名称
    private String 模型名称;
    //资产明细-安装地点
    private Object 安装地点;
    //资产明细-安装日期
    private String 安装日期;
    //资产明细-规格参数
    private String 规格参数;
    //资产明细-设备类型
    private String 设备类型;
    //资产明细-设备类型名称
    private String 设备类型名称;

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

    public String get挂载模型() {
        return 挂载模型;
    }

    public void set挂载模型(String 挂载模型) {
        this.挂载模型 = 挂载模型;
    }

    /**
     * 模型名称 sits beside 挂载模型, as 设备类型名称 sits beside 设备类型; each is set on its own and nothing here
     * keeps them in step.
     */
    public String get模型名称() {
        return 模型名称;
    }

    public void set模型名称(String 模型名称) {
        this.模型名称 = 模型名称;
    }

    /**
     * Returns Object, unlike every other field here and unlike DeviceAssetModel, so callers must
     * test or cast the value; null means it was never set.
     */
    public Object get安装地点() {
        return 安装地点;
    }

    /**
     * Accepts any object without checks. Java serialization of this model throws
     * NotSerializableException if the stored value is not serializable.
     */
    public void set安装地点(Object 安装地点) {
        this.安装地点 = 安装地点;
    }

    public String get安装日期() {
        return 安装日期;
    }

    public void set安装日期(String 安装日期) {
        this.安装日期 = 安装日期;
    }

    public String get规格参数() {
        return 规格参数;
    }

    public void set规格参数(String 规格参数) {
        this.规格参数 = 规格参数;
    }

    public String get设备类型() {
        return 设备类型;
    }

    public void set设备类型(String 设备类型) {
        this.设备类型 = 设备类型;
    }

    public String get设备类型名称() {
        return 设备类型名称;
    }

    public void set设备类型名称(String 设备类型名称) {
        this.设备类型名称 = 设备类型名称;
    }
}
