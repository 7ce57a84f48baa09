/*
 * Holds one product with its property as text fields, each with a getter and a setter, so it can
 * be filled from data, edited and passed on as Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class OneKeyProductInfo implements Serializable {
    private String property_name;
    private String id;
    private String propertyid;
    private String name;
    /**
     * replace_price and property_price are separate strings; neither is computed from the other
     * here.
     */
    private String replace_price;
    private String thumb;
    private String property_price;
    /**
     * The cart count is text, so adding one means parsing it first: "3" becomes 4 and is stored
     * back as "4". Null or empty text fails to parse.
     */
    private String cart_numbers;

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public void setPropertyid(String propertyid) {
        this.propertyid = propertyid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplace_price() {
        return replace_price;
    }

    public void setReplace_price(String replace_price) {
        this.replace_price = replace_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getProperty_price() {
        return property_price;
    }

    public void setProperty_price(String property_price) {
        this.property_price = property_price;
    }

    public String getCart_numbers() {
        return cart_numbers;
    }

    public void setCart_numbers(String cart_numbers) {
        this.cart_numbers = cart_numbers;
    }
}
