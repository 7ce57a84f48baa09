/*
 * Describes one row of a Meituan goods list: the food code, names, category, price, SKUs as one
 * string, sold-out and bind states and local stock, each with a getter and setter. The public
 * isselect flag sits beside them with no accessor, as per-row selection state.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MeituanGoodManagerListBean implements Serializable {
    private String app_food_code;
    private String name;
    private String category_name;
    /**
     * Kept as one string, not a list, so single SKUs must be parsed from it before use.
     */
    private String skus;
    private String picture;
    private String zh_name;
    private String price;
    /**
     * An int, unlike most fields here, so it reads 0 when the source never sets it, and a missing
     * value cannot be told apart from 0.
     */
    private int is_sold_out;
    /**
     * A String flag, while is_sold_out is an int, so each is tested in its own type.
     */
    private String is_bind;
    /**
     * Local stock as text; callers parse it before comparing with any Meituan stock figure.
     */
    private String local_stock;
    /**
     * Public and untouched by every setter, so it starts false for each new row and changes only
     * when code writes the field directly.
     */
    public boolean isselect;

    public String getApp_food_code() {
        return app_food_code;
    }

    public void setApp_food_code(String app_food_code) {
        this.app_food_code = app_food_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_sold_out() {
        return is_sold_out;
    }

    public void setIs_sold_out(int is_sold_out) {
        this.is_sold_out = is_sold_out;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getLocal_stock() {
        return local_stock;
    }

    public void setLocal_stock(String local_stock) {
        this.local_stock = local_stock;
    }
}
