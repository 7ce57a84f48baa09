package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One choice of a selection dialog: the id that is kept and the name that is shown.
 */
public class DialogSelete implements Serializable {

    private String id;
    private String name;
    /**
     * Whether the choice is marked as selected in its list.
     */
    private boolean check;

    public DialogSelete() {
    }

    public DialogSelete(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public boolean isCheck() {
        return check;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        return name;
    }
}
