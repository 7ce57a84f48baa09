/*
 * Describes one node of a category tree: names, a value and its id, an id, and a list of child
 * nodes of this same type, so the tree can nest to any depth. Every field has a plain getter and
 * setter with no checks.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsTypeBean implements Serializable {
    /**
     * Stored as given; nothing here builds it from the parents' names, so it changes only when
     * set.
     */
    private String namePath;
    private String name;
    private String value;
    private String value_id;
    private String id;

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_id() {
        return value_id;
    }

    public void setValue_id(String value_id) {
        this.value_id = value_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null for a node never given children, as there is no initializer; its place after the
     * methods has no effect.
     */
    private List<GoodsTypeBean> children;

    public List<GoodsTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsTypeBean> children) {
        this.children = children;
    }
}
