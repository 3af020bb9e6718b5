package com.norvelio.managecloud.model;

/**
 * 公司列表中的一项: the id is what a verification request sends, the name is what the list shows.
 */
public class CompanyListModel extends BaseModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
