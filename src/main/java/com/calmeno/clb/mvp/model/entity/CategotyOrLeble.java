/*
 * Two-level model of label groups. The outer class is a group with an id, a name and its labels,
 * and the nested static class is one label inside a group. Both levels are mutable beans with
 * getters and setters and implement Serializable, so a group is serialized together with its
 * labels.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A label group (category) with its labels, as CategotyOrLebleXpop offers them.
 */
public class CategotyOrLeble implements Serializable {
    private String id;
    private String name;
    /**
     * Declared as ArrayList rather than List, and may be null since nothing here initialises it.
     */
    private ArrayList<CategotyOrLebleChild> children;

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

    public ArrayList<CategotyOrLebleChild> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CategotyOrLebleChild> children) {
        this.children = children;
    }

    public static class CategotyOrLebleChild implements Serializable {
        private String childId;
        private String childName;
        /**
         * Kept on each label so a label can name its group, since a static nested instance has no
         * reference to an outer object.
         */
        private String parentid;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }
    }
}
