package com.calmeno.clb.mvp.ui.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a tree list (a permission): its id, its parent's id (pId), its name and whether it
 * is checked. TreeRecyclerAdapter links the nodes into a tree and sets level, parent, children and
 * the expanded state.
 */
public class Node {
    private Object id;
    private Object pId;
    private String name;
    private boolean isChecked;
    private int level;
    private boolean isExpand = false;
    private int icon = -1;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node(Object id, Object pId, String name, boolean isChecked) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.isChecked = isChecked;
    }

    public Object getId() {
        return id;
    }

    public Object getpId() {
        return pId;
    }

    public void setpId(Object pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Depth in the tree; roots are level 0.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses its whole subtree.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    /**
     * Shown only while every ancestor is expanded.
     */
    public boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }
}
