/*
 * Carries one user's data between the sign-up, login and settings screens and NetworkUtil.
 * NetworkUtil.signUp reads the sign-up fields into request params. token and userId are what
 * NetworkUtil.params attaches to every call once a stored user exists. Only the fields the current
 * step fills are set; the rest stay null, or 0 for userId.
 */
package com.norvelio.managecloud.bean;

import java.io.Serializable;

/**
 * The user: filled by sign-up (username, password, phone, code, type and the chosen verification's
 * details) and by login (token, userId, username), and kept in SharedPreferencesUtil.
 */
public class UserBean implements Serializable {
    /**
     * Filled by login; NetworkUtil.params sends it under the name "token".
     */
    private String token;
    /**
     * An int here, sent as its decimal text; it is 0 until login sets it.
     */
    private int userId;
    private String username;
    /**
     * Sent as entered, both by login and by signUp.
     */
    private String password;
    private String phone;
    //短信验证码
    private String code;
    //验证方式: "2" 个人, "1" 公司, "" 不验证
    private String type;
    //个人验证: 真实姓名, 身份证号, 就职公司
    private String trueName;
    private String idCard;
    /**
     * An id taken from the company list (CompanyListModel.getId), sent as "companyId".
     */
    private String companyId;
    //公司验证: 名称, 地址, 法人, 税号, 营业执照图片路径
    private String companyName;
    private String address;
    private String corporation;
    private String taxNum;
    /**
     * A local file path; signUp uploads the file as "license" only when this is non-null.
     */
    private String licensePath;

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

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getLicensePath() {
        return licensePath;
    }

    public void setLicensePath(String licensePath) {
        this.licensePath = licensePath;
    }
}
