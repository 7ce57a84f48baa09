/*
 * Models a range picker in two levels: each SeleteRange is a group with a name, a type and check
 * and hide flags, and it holds child options that carry their own check flag and a ratio. Every
 * field has a setter, so a screen can flip check and hide in place on the same objects it shows.
 * The group flags and the child flags are separate fields, and nothing here keeps them in step.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A choice of a range picker (name, type, checked, hidden) with its children.
 */
public class SeleteRange implements Serializable {
    private String name;
    private String type;
    /**
     * Primitive booleans default to false, so a group starts unchecked and not hidden until a
     * setter changes it.
     */
    private boolean check;
    private boolean hide;
    private List<RangeBaenChild> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public List<RangeBaenChild> getChildren() {
        return children;
    }

    public void setChildren(List<RangeBaenChild> children) {
        this.children = children;
    }

    public static class RangeBaenChild implements Serializable {
        private String id;
        private String name;
        /**
         * ratio is kept as text exactly as given and is not parsed here.
         */
        private String ratio;
        private boolean check;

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

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }
}
