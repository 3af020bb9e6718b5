package com.norvelio.managecloud.bean;

import java.io.Serializable;

/**
 * The user: filled by sign-up (username, password, phone, code, type) and by login (token,
 * userId, username), and kept in SharedPreferencesUtil.
 */
public class UserBean implements Serializable {
    private String token;
    private int userId;
    private String username;
    private String password;
    private String phone;
    //短信验证码
    private String code;
    //验证方式: "2" 个人, "1" 公司, "" 不验证
    private String type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
