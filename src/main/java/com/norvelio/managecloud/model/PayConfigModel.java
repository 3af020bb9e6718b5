package com.norvelio.managecloud.model;

/**
 * The company's prepaid payment settings: 公众号 appId, 商户号 mchId and the secret key.
 */
public class PayConfigModel extends BaseModel {
    private String appId;
    private String mchId;
    private String key;

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getKey() {
        return key;
    }
}
