/*
 * Holds one service category as id, name and thumbnail text, plus an ischeck flag that a caller
 * sets and clears in place through its setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A service category (service_type_list); ischeck marks the chosen tag.
 */
public class ServiceTypelist implements Serializable {
    private String id;
    private String name;
    private String thumb;
    /**
     * Defaults to false, so a newly built category starts unselected.
     */
    private boolean ischeck;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

}
