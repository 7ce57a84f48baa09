/*
 * Holds one product row as seven text fields with getters only. Nothing in the class assigns them,
 * so they are filled by reflection or deserialization, and both prices need parsing before any
 * arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One product of the one-piece dropshipping list (act oneGoodsLists).
 */
public class OneKeyProduct implements Serializable {
    private String id;
    private String propertyid;
    private String name;
    private String thumb;
    private String type;
    private String replace_price;
    private String property_price;

    public String getId() {
        return id;
    }

    public String getPropertyid() {
        return propertyid;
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

    public String getReplace_price() {
        return replace_price;
    }

    public String getProperty_price() {
        return property_price;
    }
}
