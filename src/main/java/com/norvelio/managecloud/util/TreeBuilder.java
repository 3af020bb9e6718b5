package com.norvelio.managecloud.util;

import com.norvelio.managecloud.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {

    /**
     * Hangs every node under its parent and returns the roots (parentId "0"), children in list
     * order.
     */
    public static List<TreeNode> buildByRecursive(List<TreeNode> treeNodes) {
        List<TreeNode> roots = new ArrayList<>();
        for (TreeNode node : treeNodes) {
            if ("0".equals(node.getParentId())) {
                roots.add(findChildren(node, treeNodes));
            }
        }
        return roots;
    }

    private static TreeNode findChildren(TreeNode parent, List<TreeNode> treeNodes) {
        for (TreeNode node : treeNodes) {
            if (parent.getId() != null && parent.getId().equals(node.getParentId())) {
                parent.getChildren().add(findChildren(node, treeNodes));
            }
        }
        return parent;
    }
}
