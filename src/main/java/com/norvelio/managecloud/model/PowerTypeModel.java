package com.norvelio.managecloud.model;

/**
 * A kind of permission: 权限 is its name (e.g. 缴费, 结算), the same text as PowerModel.powerName.
 */
public class PowerTypeModel extends BaseModel {
    private String powerTypeId;
    private String 权限;

    public String getPowerTypeId() {
        return powerTypeId;
    }

    public String get权限() {
        return 权限;
    }
}
