/*
 * A read-only holder for one product row. Every field is a private String with only a getter and
 * there is no constructor or setter, so the fields can only be filled by reflection, for example
 * by a JSON mapper. Callers must parse the three price strings themselves before doing any
 * arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A product of the new-product zone's list (act new_goods_region_list).
 */
public class NewGoodsRegionDetailBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String price;
    private String marketprice;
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

    public String getMarketprice() {
        return marketprice;
    }

    public String getProperty_price() {
        return property_price;
    }
}
