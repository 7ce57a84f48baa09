package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A choice of a range picker (name, type, checked, hidden).
 */
public class SeleteRange implements Serializable {
    private String name;
    private String type;
    private boolean check;
    private boolean hide;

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

}
