/*
 * Carries one user's int UserId and a String account as a serializable bean; the only behaviour is
 * plain getting and setting.
 */
package com.norvelio.managecloud.model;

public class AccountModel extends BaseModel {
    private int UserId;
    //账号
    private String 账号;

    public int getUserId() {
        return UserId;
    }

    public String get账号() {
        return 账号;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public void set账号(String account) {
        this.账号 = account;
    }
}
