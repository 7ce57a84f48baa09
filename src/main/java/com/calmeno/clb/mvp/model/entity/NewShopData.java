package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One shop of the shop list (act shop_list): its id and name.
 */
public class NewShopData implements Serializable {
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
