package com.norvelio.managecloud.bean;

/**
 * The page asked of the socket ("events"), sent as JSON {"page":..,"page_num":..}.
 */
public class PageBean {
    private int page;
    //每页条数
    private int page_num;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }
}
