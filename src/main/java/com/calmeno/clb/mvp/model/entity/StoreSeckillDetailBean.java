/*
 * Holds one seckill product's id, name, picture and three prices as text, each with a getter and a
 * setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One product of a seckill time slot (seckill_detail_list).
 */
public class StoreSeckillDetailBean implements Serializable {
    private String id;
    /**
     * The name field here is goodsname, not name as in SeckillBean, so the two types do not read
     * the same key for the product name.
     */
    private String goodsname;
    private String thumb;
    /**
     * price, property_price and marketprice are separate text values, so any saving shown must be
     * computed after parsing, e.g. price "9.90" against marketprice "15.00" gives 5.10.
     */
    private String price;
    private String property_price;
    private String marketprice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProperty_price() {
        return property_price;
    }

    public void setProperty_price(String property_price) {
        this.property_price = property_price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }
}
