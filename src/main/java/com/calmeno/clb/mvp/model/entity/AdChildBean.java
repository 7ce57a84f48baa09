package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One id/name pair of an ad's targeting lists (brands, categories, pet types).
 */
public class AdChildBean implements Serializable {

    private String id;
    private String name;

    public AdChildBean() {
    }

    public AdChildBean(String id, String name) {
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
}
