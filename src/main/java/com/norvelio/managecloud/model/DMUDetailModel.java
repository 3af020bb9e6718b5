/*
 * Groups one device report into a RunInfoBean of run values, a UsageInfoBean of usage values and
 * the report time string. The outer class only stores the two nested beans by reference. Callers
 * fill or read a nested bean and attach it through the outer setter. Both nested beans are static,
 * so they can be built without an outer instance. They implement Serializable directly so the
 * whole tree can be written out.
 */
package com.norvelio.managecloud.model;

import java.io.Serializable;

public class DMUDetailModel extends BaseModel {

    /**
     * Null until set; callers reading nested values must check it before calling the bean's
     * getters.
     */
    private RunInfoBean 运行信息;

    private UsageInfoBean 用能信息;

    /**
     * Report time is a plain String, so its format and time zone are left to whoever fills and
     * reads it.
     */
    private String 设备上报时间;

    public UsageInfoBean get用能信息() {
        return 用能信息;
    }

    public void set用能信息(UsageInfoBean 用能信息) {
        this.用能信息 = 用能信息;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this object.
     */
    public RunInfoBean get运行信息() {
        return 运行信息;
    }

    public void set运行信息(RunInfoBean 运行信息) {
        this.运行信息 = 运行信息;
    }

    public String get设备上报时间() {
        return 设备上报时间;
    }

    public void set设备上报时间(String 设备上报时间) {
        this.设备上报时间 = 设备上报时间;
    }

    /**
     * Implements Serializable itself because it does not extend BaseModel. Java serialization of
     * the outer model throws NotSerializableException when a non-null field holds a type that is
     * not serializable.
     */
    public static class RunInfoBean implements Serializable {

        /**
         * Phase currents, voltages and voltage harmonics are Strings that stay null when absent.
         * The totals and 电网频率 are doubles that default to 0.0, so a missing total cannot be told
         * from zero.
         */
        private String A相电流;

        private String B相电流;

        private String C相电流;

        private double 总功率因数;

        private double 总有功功率;

        private double 总无功功率;

        private double 电网频率;

        private String A相电压谐波;

        private String A相电压;

        private String B相电压谐波;

        private String B相电压;

        private String C相电压谐波;

        private String C相电压;

        public String getA相电压() {
            return A相电压;
        }

        public void setA相电压(String a相电压) {
            this.A相电压 = a相电压;
        }

        public String getB相电压() {
            return B相电压;
        }

        public void setB相电压(String b相电压) {
            this.B相电压 = b相电压;
        }

        public String getC相电压() {
            return C相电压;
        }

        public void setC相电压(String c相电压) {
            this.C相电压 = c相电压;
        }

        public String getA相电流() {
            return A相电流;
        }

        public void setA相电流(String a相电流) {
            this.A相电流 = a相电流;
        }

        public String getB相电流() {
            return B相电流;
        }

        public void setB相电流(String b相电流) {
            this.B相电流 = b相电流;
        }

        public String getC相电流() {
            return C相电流;
        }

        public void setC相电流(String c相电流) {
            this.C相电流 = c相电流;
        }

        public String getA相电压谐波() {
            return A相电压谐波;
        }

        public void setA相电压谐波(String a相电压谐波) {
            this.A相电压谐波 = a相电压谐波;
        }

        public String getB相电压谐波() {
            return B相电压谐波;
        }

        public void setB相电压谐波(String b相电压谐波) {
            this.B相电压谐波 = b相电压谐波;
        }

        public String getC相电压谐波() {
            return C相电压谐波;
        }

        public void setC相电压谐波(String c相电压谐波) {
            this.C相电压谐波 = c相电压谐波;
        }

        public double get总功率因数() {
            return 总功率因数;
        }

        public void set总功率因数(double 总功率因数) {
            this.总功率因数 = 总功率因数;
        }

        public double get总有功功率() {
            return 总有功功率;
        }

        public void set总有功功率(double 总有功功率) {
            this.总有功功率 = 总有功功率;
        }

        public double get总无功功率() {
            return 总无功功率;
        }

        public void set总无功功率(double 总无功功率) {
            this.总无功功率 = 总无功功率;
        }

        public double get电网频率() {
            return 电网频率;
        }

        public void set电网频率(double 电网频率) {
            this.电网频率 = 电网频率;
        }
    }

    /**
     * Serializable for the same reason as RunInfoBean. Every value is a primitive double
     * defaulting to 0.0.
     */
    public static class UsageInfoBean implements Serializable {
        private double 当日正向有功电能;
        private double 上日正向有功电能;
        private double 正向无功总电能;

        private double 正向有功总电能;
        /**
         * Stored as given; nothing here derives 日用电量环比 from 当日正向有功电能 and 上日正向有功电能.
         */
        private double 日用电量环比;
        private double 有功需量;

        public double get当日正向有功电能() {
            return 当日正向有功电能;
        }
        public void set当日正向有功电能(double 当日正向有功电能) {
            this.当日正向有功电能 = 当日正向有功电能;
        }
        public double get上日正向有功电能() {
            return 上日正向有功电能;
        }
        public void set上日正向有功电能(double 上日正向有功电能) {
            this.上日正向有功电能 = 上日正向有功电能;
        }

        public double get日用电量环比() {
            return 日用电量环比;
        }
        public void set日用电量环比(double 日用电量环比) {
            this.日用电量环比 = 日用电量环比;
        }

        public double get正向有功总电能() {
            return 正向有功总电能;
        }
        public void set正向有功总电能(double 正向有功总电能) {
            this.正向有功总电能 = 正向有功总电能;
        }


        public double get正向无功总电能() {
            return 正向无功总电能;
        }
        public void set正向无功总电能(double 正向无功总电能) {
            this.正向无功总电能 = 正向无功总电能;
        }

        public double get有功需量() {
            return 有功需量;
        }

        public void set有功需量(double 有功需量) {
            this.有功需量 = 有功需量;
        }
    }
}
