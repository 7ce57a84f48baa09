/*
 * Carries one service within a category: its id, name, thumbnail and two prices, each a mutable
 * text field with a getter and a setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A service of one category (service_list) in the services-by-type screen.
 */
public class ServiceTypeTmpList implements Serializable {
    private String id;
    private String name;
    private String thumb;
    /**
     * Both prices are text, so display or arithmetic code must parse them and expect null when a
     * value was never set.
     */
    private String sell_price;
    private String member_price;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

}
