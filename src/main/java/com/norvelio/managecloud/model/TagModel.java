/*
 * Holds one tag: its name and its 排序 value, both as text.
 */
package com.norvelio.managecloud.model;

public class TagModel extends BaseModel {
    private String 名称;
    private String 排序;

    public String get名称() {
        return 名称;
    }

    public String get排序() {
        return 排序;
    }
}
