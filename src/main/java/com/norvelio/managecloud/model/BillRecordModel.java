/*
 * Holds one settlement record: ids, energy totals, amounts, time, type, remark, operator, paying
 * account, device name and rate. Each private field has a matching getter and setter with no
 * logic. Several fields are declared among the accessors rather than at the top. Field order
 * affects no behaviour.
 */
package com.norvelio.managecloud.model;

public class BillRecordModel extends BaseModel {
    /**
     * BillId, UserId and DeviceID are Strings here, while AccountModel keeps UserId as an int, so
     * matching records against accounts needs a conversion.
     */
    private String BillId;
    private String UserId;
    private String DeviceID;
    /**
     * Declared with the first fields, but its getter and setter are the last methods of the class.
     */
    private double 上次结算总电能;
    /**
     * Both amounts are primitive doubles that read 0.0 when never set; nothing here ties 均摊金额 to
     * 总金额, each is stored on its own.
     */
    private double 总金额;
    private double 均摊金额;
    private double 结算总电能;
    private String 结算时间;
    private String 类型;

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String billId) {
        BillId = billId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }

    public double get均摊金额() {
        return 均摊金额;
    }

    public void set均摊金额(double 均摊金额) {
        this.均摊金额 = 均摊金额;
    }

    public double get结算总电能() {
        return 结算总电能;
    }

    public void set结算总电能(double 结算总电能) {
        this.结算总电能 = 结算总电能;
    }

    public String get结算时间() {
        return 结算时间;
    }

    public void set结算时间(String 结算时间) {
        this.结算时间 = 结算时间;
    }

    public String get类型() {
        return 类型;
    }

    public void set类型(String 类型) {
        this.类型 = 类型;
    }

    /**
     * This field and those after it are declared beside their own accessors; Java lets any method
     * use a field declared later in the class body.
     */
    private String 备注;

    public String get备注() {
        return 备注;
    }
    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    private String OperatorId;

    public String getOperatorId() {
        return OperatorId;
    }

    public void setOperatorId(String operatorId) {
        OperatorId = operatorId;
    }

    private String 付费账号;
    public String get付费账号(){
        return 付费账号;
    }
    public void set付费账号(String 付费账号){
        this.付费账号 = 付费账号;
    }

    private String 操作人;
    public String get操作人(){
        return 操作人;
    }
    public void set操作人(String 操作人){
        this.操作人 = 操作人;
    }

    private String 设备名称;
    public String get设备名称(){
        return 设备名称;
    }
    public void set设备名称(String 设备名称){
        this.设备名称 = 设备名称;
    }

    /**
     * Rate kept as text, as in BillDetailModel and DeviceAssetModel.
     */
    private String 电表费率 ;
    public String get电表费率() {
        return 电表费率;
    }

    public void set电表费率(String 电表费率) {
        this.电表费率 = 电表费率;
    }
    /**
     * Unlike 结算时间 and 上次结算总电能, this time has no computed link to them here; all three are
     * independent setters.
     */
    private String 上次结算时间;

    public String get上次结算时间() {
        return 上次结算时间;
    }

    public void set上次结算时间(String 上次结算时间) {
        this.上次结算时间 = 上次结算时间;
    }


    public double get上次结算总电能() {
        return 上次结算总电能;
    }

    public void set上次结算总电能(double 上次结算总电能) {
        this.上次结算总电能 = 上次结算总电能;
    }
}
