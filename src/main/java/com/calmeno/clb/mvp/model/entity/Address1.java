package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One region (province, city, county or street) of the address picker, as getAddressInfo lists
 * them.
 */
public class Address1 implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return id + " " + name;
    }
}
