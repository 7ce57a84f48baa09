package com.calmeno.clb.mvp.model.entity;

/**
 * One named figure of a report (a category or a payment channel and its amount).
 */
public class Classification {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
