/*
 * A permission tree node with public fields that nest through child, and a toString that prints
 * the whole subtree.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 权限树: one permission node with its children. access "1" means granted.
 */
public class Tree implements Serializable {

    public String id;
    public String pid;
    public String title;
    public String access;
    /**
     * Children of the same type, and null at a leaf unless it is filled.
     */
    public ArrayList<Tree> child;

    @Override
    public String toString() {
        // The child list is appended through ArrayList.toString, which calls each child's
        // toString, so a deep tree yields one long nested string.
        return "Tree{" +
                "id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", title='" + title + '\'' +
                ", access='" + access + '\'' +
                ", child=" + child +
                '}';
    }
}
