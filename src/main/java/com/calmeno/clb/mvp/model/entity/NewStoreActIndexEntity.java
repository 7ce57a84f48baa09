/*
 * Holds one entry as five text fields, each with a getter and setter. Nothing is parsed or
 * checked, so a field missing from the source stays null and the caller must parse prices before
 * any arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewStoreActIndexEntity implements Serializable {
    private String type;
    private String thumb;
    private String name;
    private String price;
    /**
     * Kept beside price with no link between them; setting one never changes the other.
     */
    private String property_price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProperty_price() {
        return property_price;
    }

    public void setProperty_price(String property_price) {
        this.property_price = property_price;
    }
}
