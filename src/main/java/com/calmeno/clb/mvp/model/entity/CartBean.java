/*
 * Holds one cart line as seven strings with accessor pairs: the line id, pid, name, thumbnail,
 * property, price and number.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One line of the purchase cart (shopcartcnf and the cart list): the product, its spec, price
 * and count.
 */
public class CartBean implements Serializable {
    private String id;
    /**
     * id and pid are separate keys; nothing here links the two or checks that either is set.
     */
    private String pid;
    private String name;
    private String thumb;
    private String property;
    private String price;
    /**
     * Both price and number are text, so a line total needs parsing: "2" and "9.5" give 19.0.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
