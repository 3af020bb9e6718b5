package com.norvelio.managecloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * A device's prepaid account (the same 付费账号/余额 pair as DeviceWithDataModel's) and its
 * recharge log.
 */
public class RechargeRecordModel extends BaseModel {
    private DeviceWithDataModel.预付费信息Bean account;
    private List<LogsBean> logs;

    public DeviceWithDataModel.预付费信息Bean getAccount() {
        return account;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public static class LogsBean implements Serializable {
        private String 支付日期;
        private String 金额;

        public String get支付日期() {
            return 支付日期;
        }

        public String get金额() {
            return 金额;
        }
    }
}
