/*
 * Holds one billing-detail row as plain fields with matching getters and setters and no logic:
 * identifying strings for model and meter, the amount 待支付电费, the readings 上次结算行度 and 当前行度, and
 * text for the rate, last settlement time, account and operator.
 */
package com.norvelio.managecloud.model;

public class BillDetailModel extends BaseModel {
    private String 模型名;
    private String 电表名;
    /**
     * Primitive double, so an amount that was never set reads 0.0, the same as a real zero.
     */
    private double 待支付电费;
    private String 电表编号;
    /**
     * Kept as a String, so no date format is checked or parsed here.
     */
    private String 上次结算时间;
    private double 上次结算行度;
    private double 当前行度;
    /**
     * Stored as text rather than a number, so any arithmetic combining it with the readings needs
     * the caller to parse it first.
     */
    private String 电表费率;
    private String 上次扣费账户;
    private String 上次结算操作员;

    public String get模型名() {
        return 模型名;
    }

    public void set模型名(String 模型名) {
        this.模型名 = 模型名;
    }

    public String get电表名() {
        return 电表名;
    }

    public void set电表名(String 电表名) {
        this.电表名 = 电表名;
    }

    public double get待支付电费() {
        return 待支付电费;
    }

    public void set待支付电费(double 待支付电费) {
        this.待支付电费 = 待支付电费;
    }

    public String get电表编号() {
        return 电表编号;
    }

    public void set电表编号(String 电表编号) {
        this.电表编号 = 电表编号;
    }

    public String get上次结算时间() {
        return 上次结算时间;
    }

    public void set上次结算时间(String 上次结算时间) {
        this.上次结算时间 = 上次结算时间;
    }

    public double get上次结算行度() {
        return 上次结算行度;
    }

    public void set上次结算行度(double 上次结算行度) {
        this.上次结算行度 = 上次结算行度;
    }

    public double get当前行度() {
        return 当前行度;
    }

    public void set当前行度(double 当前行度) {
        this.当前行度 = 当前行度;
    }

    public String get电表费率() {
        return 电表费率;
    }

    public void set电表费率(String 电表费率) {
        this.电表费率 = 电表费率;
    }

    public String get上次扣费账户() {
        return 上次扣费账户;
    }

    public void set上次扣费账户(String 上次扣费账户) {
        this.上次扣费账户 = 上次扣费账户;
    }

    public String get上次结算操作员() {
        return 上次结算操作员;
    }

    public void set上次结算操作员(String 上次结算操作员) {
        this.上次结算操作员 = 上次结算操作员;
    }
}
