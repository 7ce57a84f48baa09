/*
 * Holds a brand's id and name as Strings that are null until set; with no equals override, two
 * instances with the same id compare unequal.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A brand (brand_list).
 */
public class NewPhoneBrandManage implements Serializable {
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

}
