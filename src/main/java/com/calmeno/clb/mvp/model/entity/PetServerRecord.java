/*
 * Holds one record as five text fields, each with a getter and a setter: id, name, type, inputtime
 * and shop_name. Because it is Serializable it can travel in intents, and any field absent from
 * the data stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetServerRecord implements Serializable {
    private String id;
    private String name;
    private String type;
    private String inputtime;
    private String shop_name;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
