package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A flash-sale product on the mall home (act home_seckill): picture, seckill price and the spec's usual price.
 */
public class SeckillBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String price;
    private String property_price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getProperty_price() {
        return property_price;
    }
}
