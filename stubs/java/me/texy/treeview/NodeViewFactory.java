// Part of the stand-in for treeview_lib (not served by Maven): makes the row TreeView shows for a
// node. The row reports a check through TreeView.setNodeSelected and an expand/collapse tap
// through TreeView.toggleExpanded; TreeView makes the rows afresh after each change.
package me.texy.treeview;

import android.content.Context;
import android.view.View;

public interface NodeViewFactory {
    View createNodeView(Context context, TreeNode node, TreeView treeView);
}
