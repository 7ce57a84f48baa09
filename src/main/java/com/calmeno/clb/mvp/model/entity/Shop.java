/*
 * Holds a shop's identity, contact, location and sharing details as public text fields.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 店铺
 */
public class Shop implements Serializable {

    public String id;
    public String shopid;
    public String shopname;
    public String telephone;
    public String address;
    public String provice_id;
    public String cityid;
    public String latitude;
    public String longitude;
    public String is_share;

    /**
     * Prints only the id, name, telephone and address, leaving out shopid, the region ids, the
     * coordinates and is_share.
     */
    @Override
    public String toString() {
        return "Shop{" +
                "id='" + id + '\'' +
                ", shopname='" + shopname + '\'' +
                ", telephone='" + telephone + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
