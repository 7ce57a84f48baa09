/*
 * Holds one home-page goods promotion as six text fields with getters only. Nothing in the class
 * assigns them, so they get values only through reflection-based filling or deserialization, and
 * absent ones read as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A product promotion on the mall home (act home_goods).
 */
public class NewStoreHomeGoodsEntity implements Serializable {
    private String goodsid;
    private String name;
    private String thumb;
    private String type;
    private String buy;
    private String derate;

    public String getGoodsid() {
        return goodsid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getBuy() {
        return buy;
    }

    public String getDerate() {
        return derate;
    }
}
