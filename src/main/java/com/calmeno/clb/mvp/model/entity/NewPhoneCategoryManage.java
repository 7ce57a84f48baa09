/*
 * Holds a category's id and name plus a list of child categories of the same type, so the data can
 * form a tree of any depth.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewPhoneCategoryManage implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The small categories under this category (category_list), when the server sends them.
     */
    private List<NewPhoneCategoryManage> child;

    /**
     * There is no setter, so child is null on any instance built through this class; callers need
     * a null check before iterating it.
     */
    public List<NewPhoneCategoryManage> getChild() {
        return child;
    }
}
