/*
 * Holds a device's hourly history as lists of strings, one list per measured series, plus a list
 * of 设备上报时间 values. Nothing here checks that the lists share a length or order. Code that pairs
 * entries by index across lists must check that itself. All values are text, so callers parse
 * numbers themselves.
 */
package com.norvelio.managecloud.model;

import java.util.List;

public class DeviceHourHistoryModel extends BaseModel {
    /**
     * Each getter returns the stored list, not a copy, so changes through it alter this object; an
     * unset list is null rather than empty.
     */
    private List<String> BA相电压;
    private List<String> BA相电流;
    private List<String> BB相电压;
    private List<String> BB相电流;
    private List<String> BC相电压;
    private List<String> BC相电流;
    private List<String> QA相电压谐波;
    private List<String> QB相电压谐波;
    private List<String> QC相电压谐波;
    /**
     * Current harmonic lists exist here, while DMUDetailModel.RunInfoBean carries only voltage
     * harmonics.
     */
    private List<String> QA相电流谐波;
    private List<String> QB相电流谐波;
    private List<String> QC相电流谐波;
    private List<String> P总功率因数;
    private List<String> P总有功功率;
    private List<String> P总无功功率;
    private List<String> T温度;
    private List<String> W正向有功总电能;
    private List<String> W正向无功总电能;
    /**
     * A list here, whereas DMUDetailModel holds a single 设备上报时间 String.
     */
    private List<String> 设备上报时间;

    /**
     * The accessor pair is named W小时用电量 while the field it reads and writes is W每小时用电量. Mapping by
     * getters and setters exposes W小时用电量; mapping by fields uses W每小时用电量.
     */
    public List<String> getW小时用电量() {
        return W每小时用电量;
    }

    public void setW小时用电量(List<String> w小时用电量) {
        W每小时用电量 = w小时用电量;
    }

    private List<String> W每小时用电量;

    public List<String> get设备上报时间() {
        return 设备上报时间;
    }

    /**
     * Setters keep the caller's list reference, so later changes the caller makes to that list
     * appear here too.
     */
    public void set设备上报时间(List<String> 设备上报时间) {
        this.设备上报时间 = 设备上报时间;
    }

    public List<String> getBA相电压() {
        return BA相电压;
    }

    public void setBA相电压(List<String> BA相电压) {
        this.BA相电压 = BA相电压;
    }

    public List<String> getBB相电压() {
        return BB相电压;
    }

    public void setBB相电压(List<String> BB相电压) {
        this.BB相电压 = BB相电压;
    }

    public List<String> getBC相电压() {
        return BC相电压;
    }

    public void setBC相电压(List<String> BC相电压) {
        this.BC相电压 = BC相电压;
    }

    public List<String> getBA相电流() {
        return BA相电流;
    }

    public void setBA相电流(List<String> BA相电流) {
        this.BA相电流 = BA相电流;
    }

    public List<String> getBB相电流() {
        return BB相电流;
    }

    public void setBB相电流(List<String> BB相电流) {
        this.BB相电流 = BB相电流;
    }

    public List<String> getBC相电流() {
        return BC相电流;
    }

    public void setBC相电流(List<String> BC相电流) {
        this.BC相电流 = BC相电流;
    }

    public List<String> getP总功率因数() {
        return P总功率因数;
    }

    public void setP总功率因数(List<String> p总功率因数) {
        P总功率因数 = p总功率因数;
    }

    public List<String> getQA相电压谐波() {
        return QA相电压谐波;
    }

    public void setQA相电压谐波(List<String> QA相电压谐波) {
        this.QA相电压谐波 = QA相电压谐波;
    }

    public List<String> getQB相电压谐波() {
        return QB相电压谐波;
    }

    public void setQB相电压谐波(List<String> QB相电压谐波) {
        this.QB相电压谐波 = QB相电压谐波;
    }

    public List<String> getQC相电压谐波() {
        return QC相电压谐波;
    }

    public void setQC相电压谐波(List<String> QC相电压谐波) {
        this.QC相电压谐波 = QC相电压谐波;
    }

    public List<String> getQA相电流谐波() {
        return QA相电流谐波;
    }

    public void setQA相电流谐波(List<String> QA相电流谐波) {
        this.QA相电流谐波 = QA相电流谐波;
    }

    public List<String> getQB相电流谐波() {
        return QB相电流谐波;
    }

    public void setQB相电流谐波(List<String> QB相电流谐波) {
        this.QB相电流谐波 = QB相电流谐波;
    }

    public List<String> getQC相电流谐波() {
        return QC相电流谐波;
    }

    public void setQC相电流谐波(List<String> QC相电流谐波) {
        this.QC相电流谐波 = QC相电流谐波;
    }

    public List<String> getP总有功功率() {
        return P总有功功率;
    }

    public void setP总有功功率(List<String> p总有功功率) {
        P总有功功率 = p总有功功率;
    }

    public List<String> getP总无功功率() {
        return P总无功功率;
    }

    public void setP总无功功率(List<String> p总无功功率) {
        P总无功功率 = p总无功功率;
    }

    public List<String> getT温度() {
        return T温度;
    }

    public void setT温度(List<String> t温度) {
        T温度 = t温度;
    }

    public List<String> getW正向有功总电能() {
        return W正向有功总电能;
    }

    public void setW正向有功总电能(List<String> w正向有功总电能) {
        W正向有功总电能 = w正向有功总电能;
    }

    public List<String> getW正向无功总电能() {
        return W正向无功总电能;
    }

    public void setW正向无功总电能(List<String> w正向无功总电能) {
        W正向无功总电能 = w正向无功总电能;
    }
}
