/*
 * Holds one device asset entry as seven String fields with matching getters and setters and no
 * logic.
 */
package com.norvelio.managecloud.model;

public class DeviceAssetModel extends BaseModel {
    private  String 设备名称;

    private String 设备类型;

    private String 规格参数;

    /**
     * 安装日期 and 安装地点 are Strings here, whereas DeviceModel types 安装地点 as Object.
     */
    private String 安装日期;

    private String 安装地点;

    /**
     * 电表费率 and 挂载模型 also appear in other models, but each class keeps its own copy with no link
     * between them.
     */
    private String 电表费率;

    private String 挂载模型;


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

    public String get规格参数() {
        return 规格参数;
    }

    public void set规格参数(String 规格参数) {
        this.规格参数 = 规格参数;
    }

    public String get安装日期() {
        return 安装日期;
    }

    public void set安装日期(String 安装日期) {
        this.安装日期 = 安装日期;
    }

    public String get安装地点() {
        return 安装地点;
    }

    public void set安装地点(String 安装地点) {
        this.安装地点 = 安装地点;
    }

    public String get电表费率() {
        return 电表费率;
    }

    public void set电表费率(String 电表费率) {
        this.电表费率 = 电表费率;
    }

    public String get挂载模型() {
        return 挂载模型;
    }

    public void set挂载模型(String 挂载模型) {
        this.挂载模型 = 挂载模型;
    }

}
