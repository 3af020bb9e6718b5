// Stand-in for me.texy.treeview.TreeView (treeview_lib, not served by Maven): shows the nodes
// under a root as scrolling rows made by a NodeViewFactory, children under expanded nodes.
// Checking a node checks everything under it; a node with children counts as checked when all
// of its children are.
package me.texy.treeview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class TreeView {
    private final TreeNode root;
    private final Context context;
    private final NodeViewFactory factory;
    private final LinearLayout rows;
    private final ScrollView view;

    public TreeView(TreeNode root, Context context, NodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        view = new ScrollView(context);
        view.addView(rows);
        syncParents(root);
        refresh();
    }

    public View getView() {
        return view;
    }

    public void expandAll() {
        expand(root);
        refresh();
    }

    /** Checked nodes in tree order, the root left out. */
    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> selected = new ArrayList<>();
        collectSelected(root, selected);
        return selected;
    }

    public void setNodeSelected(TreeNode node, boolean selected) {
        select(node, selected);
        syncParents(root);
        refresh();
    }

    public void toggleExpanded(TreeNode node) {
        node.setExpanded(!node.isExpanded());
        refresh();
    }

    private void expand(TreeNode node) {
        node.setExpanded(true);
        for (TreeNode child : node.getChildren()) {
            expand(child);
        }
    }

    private void select(TreeNode node, boolean selected) {
        node.setSelected(selected);
        for (TreeNode child : node.getChildren()) {
            select(child, selected);
        }
    }

    /** Sets every node that has children to whether all its children are checked; returns node's state. */
    private boolean syncParents(TreeNode node) {
        if (node.getChildren().isEmpty()) {
            return node.isSelected();
        }
        boolean all = true;
        for (TreeNode child : node.getChildren()) {
            all &= syncParents(child);
        }
        node.setSelected(all);
        return all;
    }

    private void collectSelected(TreeNode node, List<TreeNode> selected) {
        for (TreeNode child : node.getChildren()) {
            if (child.isSelected()) {
                selected.add(child);
            }
            collectSelected(child, selected);
        }
    }

    private void refresh() {
        rows.removeAllViews();
        addRows(root);
    }

    private void addRows(TreeNode node) {
        for (TreeNode child : node.getChildren()) {
            rows.addView(factory.createNodeView(context, child, this));
            if (child.isExpanded()) {
                addRows(child);
            }
        }
    }
}
