package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One choice of a selection dialog: the id that is kept and the name that is shown.
 */
public class DialogSelete implements Serializable {

    private String id;
    private String name;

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

    @Override
    public String toString() {
        return name;
    }
}
