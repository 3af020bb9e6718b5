// Stand-in for me.texy.treeview.TreeNode (treeview_lib, not served by Maven): one node of the tree
// TreeView shows, with the id / device flag the app keeps on it and its checked and expanded state.
package me.texy.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private final Object value;
    private final List<TreeNode> children = new ArrayList<>();
    private int level;
    private String treeid;
    private boolean device;
    private boolean selected;
    private boolean expanded;

    public TreeNode(Object value) {
        this.value = value;
    }

    /** The invisible top node; TreeView shows its children as the first level. */
    public static TreeNode root() {
        TreeNode root = new TreeNode(null);
        root.level = -1;
        return root;
    }

    public void addChild(TreeNode child) {
        children.add(child);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public Object getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTreeid() {
        return treeid;
    }

    public void setTreeid(String treeid) {
        this.treeid = treeid;
    }

    public boolean isDevice() {
        return device;
    }

    public void setDevice(boolean device) {
        this.device = device;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
