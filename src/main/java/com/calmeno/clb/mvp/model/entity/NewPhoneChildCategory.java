/*
 * Holds a small category's id and name together with the id and name of its label. All four are
 * Strings with getters and setters and are null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A small category of a product category, with its label (small_category_list).
 */
public class NewPhoneChildCategory implements Serializable {
    private String id;
    private String name;
    /**
     * label_id and label_name are set separately; nothing keeps the name matching the id.
     */
    private String label_id;
    private String label_name;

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

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

}
