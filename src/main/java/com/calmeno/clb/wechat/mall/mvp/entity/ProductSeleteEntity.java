/*
 * Bean for one goods spec row of the picker list: eight String fields with plain getters and
 * setters, no defaults and no checks, so a field missing from its source stays null.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

/**
 * A goods spec in the picker list: title, thumbnail, spec, price, stock, and the quantity picked.
 */
public class ProductSeleteEntity implements Serializable {
    private String goods_id;
    private String spec_id;
    private String title;
    private String thumb;
    private String spec_name;
    private String spec_price;
    /**
     * numbers and num are two separate text fields; nothing here compares them, so a num larger
     * than numbers is not stopped by this class.
     */
    private String numbers;
    private String num;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    /**
     * spec_price is text, so summing prices needs parsing; a null or non-numeric value is not
     * caught here.
     */
    public String getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
