/*
 * Holds one company model as listed by ArticleRecyclerViewAdapter, linked to its parent by
 * parentId and to a tag by tagId.
 */
package com.norvelio.managecloud.model;

/**
 * A model (层级) of the company. Top-level models have parentId "0".
 */
public class SetCopyModel extends BaseModel {
    private String modelId;
    private String parentId;
    private String 名称;
    /**
     * The tag's display name; tagId is what identifies the tag.
     */
    private String 标签;
    private String tagId;

    public String getModelId() {
        return modelId;
    }

    public String getParentId() {
        return parentId;
    }

    public String get名称() {
        return 名称;
    }

    public String get标签() {
        return 标签;
    }

    public String getTagId() {
        return tagId;
    }
}
