/*
 * Pairs a shop's id with its name as two mutable text fields, each with a getter and a setter.
 * Both stay null until they are set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A shop that shares its members with this one.
 */
public class ShareShopEntity implements Serializable {
    private String id;
    private String shopname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }
}
