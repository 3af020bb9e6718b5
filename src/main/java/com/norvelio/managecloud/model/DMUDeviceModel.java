/*
 * Describes one DMU device with its identity strings, DAG and 绑定模型 links, limit values,
 * transformer ratios and rated values. Every field is private with a getter and setter, and no
 * method validates or computes anything. Fields and accessors are interleaved; Java resolves
 * fields regardless of where they are declared in the class body.
 */
package com.norvelio.managecloud.model;

public class DMUDeviceModel extends BaseModel {
    private String deviceId;
    private String 设备名称;
    private String 设备类型;
    private String 资产编号;
    /**
     * 母线CT变比, 变压器容量 and 是否进线 are Strings, so no numeric or boolean format is enforced here.
     */
    private String 母线CT变比;
    private String 通讯地址;
    private String 变压器容量;
    private String 是否进线;
    private String 绑定模型;
    /**
     * DAG is held as a String; nothing in this class resolves it to a DAGDeviceModel instance.
     */
    private String DAG;
    /**
     * Declared with the first fields, but its accessors come later, after those of 额定电流.
     */
    private double 功率因数;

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

    public String get母线CT变比() {
        return 母线CT变比;
    }

    public void set母线CT变比(String 母线CT变比) {
        this.母线CT变比 = 母线CT变比;
    }

    public String get通讯地址() {
        return 通讯地址;
    }

    public void set通讯地址(String 通讯地址) {
        this.通讯地址 = 通讯地址;
    }

    public String get变压器容量() {
        return 变压器容量;
    }

    public void set变压器容量(String 变压器容量) {
        this.变压器容量 = 变压器容量;
    }

    public String get是否进线() {
        return 是否进线;
    }

    public void set是否进线(String 是否进线) {
        this.是否进线 = 是否进线;
    }

    /**
     * Each limit pair is two separate doubles, with no check that the upper value exceeds the
     * lower. Unset limits read 0.0, so a pair left at 0.0 and 0.0 looks the same as one set to
     * zero.
     */
    private double 电压越上限值;
    private double 电压越下限值;
    private double 功率因数上限值;
    private double 功率因数下限值;
    private double 温度越上限值;
    private double 温度越下限值;

    public double get电压越上限值() {
        return 电压越上限值;
    }

    public void set电压越上限值(double 电压越上限值) {
        this.电压越上限值 = 电压越上限值;
    }

    public double get电压越下限值() {
        return 电压越下限值;
    }

    public void set电压越下限值(double 电压越下限值) {
        this.电压越下限值 = 电压越下限值;
    }

    public double get功率因数上限值() {
        return 功率因数上限值;
    }

    public void set功率因数上限值(double 功率因数上限值) {
        this.功率因数上限值 = 功率因数上限值;
    }

    public double get功率因数下限值() {
        return 功率因数下限值;
    }

    public void set功率因数下限值(double 功率因数下限值) {
        this.功率因数下限值 = 功率因数下限值;
    }

    public double get温度越上限值() {
        return 温度越上限值;
    }

    public void set温度越上限值(double 温度越上限值) {
        this.温度越上限值 = 温度越上限值;
    }

    public double get温度越下限值() {
        return 温度越下限值;
    }

    public void set温度越下限值(double 温度越下限值) {
        this.温度越下限值 = 温度越下限值;
    }

    public double get变压器轻载比率() {
        return 变压器轻载比率;
    }

    public void set变压器轻载比率(double 变压器轻载比率) {
        this.变压器轻载比率 = 变压器轻载比率;
    }

    public double get变压器重载比率() {
        return 变压器重载比率;
    }

    public void set变压器重载比率(double 变压器重载比率) {
        this.变压器重载比率 = 变压器重载比率;
    }

    public double get变压器过载比率() {
        return 变压器过载比率;
    }

    public void set变压器过载比率(double 变压器过载比率) {
        this.变压器过载比率 = 变压器过载比率;
    }

    /**
     * The three ratios are declared after the accessors that use them, which Java allows within a
     * class body, so moving them changes nothing.
     */
    private double 变压器轻载比率;
    private double 变压器重载比率;
    private double 变压器过载比率;

    public double get额定电压() {
        return 额定电压;
    }

    public void set额定电压(double 额定电压) {
        this.额定电压 = 额定电压;
    }

    public double get额定电流() {
        return 额定电流;
    }

    public void set额定电流(double 额定电流) {
        this.额定电流 = 额定电流;
    }

    public double get功率因数() {
        return 功率因数;
    }

    public void set功率因数(double 功率因数) {
        this.功率因数 = 功率因数;
    }

    /**
     * Rated values, like those declared further down, default to 0.0 when never set.
     */
    private double 额定电压;
    private double 额定电流;

    public double get额定温度() {
        return 额定温度;
    }

    public void set额定温度(double 额定温度) {
        this.额定温度 = 额定温度;
    }

    public double get额定湿度() {
        return 额定湿度;
    }

    public void set额定湿度(double 额定湿度) {
        this.额定湿度 = 额定湿度;
    }

    private double 额定温度;
    private double 额定湿度;

    public String get绑定模型() {
        return 绑定模型;
    }

    public void set绑定模型(String 绑定模型) {
        this.绑定模型 = 绑定模型;
    }
    public String getDAG() {
        return DAG;
    }

    public void setDAG(String DAG) {
        this.DAG = DAG;
    }
}
