/*
 * Holds one promoted product for display: picture, name, spec, type, inventory, unit and two
 * prices, all as Strings. Every field except id has both a getter and a setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Promotion implements Serializable {
    private String id;
    private String thumb;
    private String name;
    private String spec;
    private String type;
    private String inventory;
    private String unit;
    /**
     * real_price and marketprice are text, so comparing or summing them needs parsing by the
     * caller, which fails on null or non-numeric input.
     */
    private String real_price;
    private String marketprice;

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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * There is no setId, so id can only be filled by deserialization or reflection; an object
     * built with new keeps id null.
     */
    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }
}
