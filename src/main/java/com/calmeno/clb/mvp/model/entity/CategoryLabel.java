/*
 * Mutable tree node for product categories: each label carries its own id, display name and parent
 * id and nests child labels of the same type, so one list of labels can hold a whole category
 * tree.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A product category label with its children (category_label_list).
 */
public class CategoryLabel implements Serializable {
    private String id;
    private String catname;
    private String parentid;
    /**
     * May be null, as nothing here sets a default; check it before walking down the tree.
     */
    private List<CategoryLabel> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public List<CategoryLabel> getChild() {
        return child;
    }

    public void setChild(List<CategoryLabel> child) {
        this.child = child;
    }

}
