/*
 * Extends a DeviceModel row with a list of real-time readings and a prepaid account.
 * RechargeRecordModel reuses the account type, so a change to 预付费信息Bean affects both models.
 */
package com.norvelio.managecloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * A device row (DeviceModel) with its real-time readings and prepaid account.
 */
public class DeviceWithDataModel extends DeviceModel {
    /**
     * Null unless the data filled it, so screens must check it before iterating.
     */
    private List<实时数据Bean> 实时数据;
    /**
     * Null unless the data filled it.
     */
    private 预付费信息Bean 预付费信息;

    public List<实时数据Bean> get实时数据() {
        return 实时数据;
    }

    public 预付费信息Bean get预付费信息() {
        return 预付费信息;
    }

    /**
     * Readings kept as text: the screens only show them with a unit appended. The 空调主机 fields
     * belong to air conditioners (type 51), the others to meters (type 54).
     */
    public static class 实时数据Bean implements Serializable {
        /**
         * The A, B and C phase voltages and currents, each held as a separate text field.
         */
        private String A相电压;
        private String B相电压;
        private String C相电压;
        private String A相电流;
        private String B相电流;
        private String C相电流;
        /**
         * The total energy at the end of the day and at the end of the month.
         */
        private String 日末总电能;
        private String 月末总电能;
        /**
         * The air conditioner's own phase voltages and currents, named with their UA to IC
         * symbols.
         */
        private String 空调主机A相电压UA;
        private String 空调主机B相电压UB;
        private String 空调主机C相电压UC;
        private String 空调主机A相电流IA;
        private String 空调主机B相电流IB;
        private String 空调主机C相电流IC;
        /**
         * The return-air and supply-air temperatures.
         */
        private String 回风温度;
        private String 送风温度;

        public String getA相电压() {
            return A相电压;
        }

        public String getB相电压() {
            return B相电压;
        }

        public String getC相电压() {
            return C相电压;
        }

        public String getA相电流() {
            return A相电流;
        }

        public String getB相电流() {
            return B相电流;
        }

        public String getC相电流() {
            return C相电流;
        }

        public String get日末总电能() {
            return 日末总电能;
        }

        public String get月末总电能() {
            return 月末总电能;
        }

        public String get空调主机A相电压UA() {
            return 空调主机A相电压UA;
        }

        public String get空调主机B相电压UB() {
            return 空调主机B相电压UB;
        }

        public String get空调主机C相电压UC() {
            return 空调主机C相电压UC;
        }

        public String get空调主机A相电流IA() {
            return 空调主机A相电流IA;
        }

        public String get空调主机B相电流IB() {
            return 空调主机B相电流IB;
        }

        public String get空调主机C相电流IC() {
            return 空调主机C相电流IC;
        }

        public String get回风温度() {
            return 回风温度;
        }

        public String get送风温度() {
            return 送风温度;
        }
    }

    /**
     * 预付费账户: the paying account and its balance (text, shown as returned, e.g. "12.50").
     */
    public static class 预付费信息Bean implements Serializable {
        private String 付费账号;
        /**
         * Kept as text, so it shows exactly as returned; it must be parsed before any arithmetic.
         */
        private String 余额;

        public String get付费账号() {
            return 付费账号;
        }

        public String get余额() {
            return 余额;
        }
    }
}
