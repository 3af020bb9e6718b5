/*
 * Holds one node of the model tree. It has a children list for building the tree and a level that
 * whoever builds the tree assigns.
 */
package com.norvelio.managecloud.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A model in the model tree; roots have parentId "0". level is the depth (roots 0).
 */
public class TreeNode implements Serializable {
    private String id;
    private String name;
    private String parentId;
    private String tag;
    private String tagId;
    /**
     * The constructor does not set it, so it stays 0 until setLevel is called; ModelTreeRvAdapter
     * indents each row by it.
     */
    private int level;
    /**
     * It starts empty, and getChildren returns this same list, so children are added through that
     * getter.
     */
    private List<TreeNode> children = new ArrayList<>();

    public TreeNode(String id, String name, String parentId, String tag, String tagId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.tag = tag;
        this.tagId = tagId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<TreeNode> getChildren() {
        return children;
    }
}
