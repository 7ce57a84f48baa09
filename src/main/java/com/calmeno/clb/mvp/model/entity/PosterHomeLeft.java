package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 海报分类: one class of the poster helper's left list; ischeck marks the chosen one.
 */
public class PosterHomeLeft implements Serializable {
    private String id;
    private String name;
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
