/*
 * Holds one picked goods spec as String fields plus a boolean show flag; nothing is checked, so a
 * blank or non-numeric num or spec_price passes through unchanged.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

/**
 * One goods spec picked for a set meal, with its quantity; show marks it ticked in the picked list.
 */
public class ProductSelected implements Serializable {
    private String id;
    private String goods_id;
    private String spec_id;
    private String num;
    private String spec_price;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * show starts true for every new instance, whichever constructor is used, so a new pick is
     * shown ticked until setShow(false) is called.
     */
    private boolean show = true;

    /**
     * No-argument constructor leaves every String field null and show true, for filling through
     * the setters.
     */
    public ProductSelected() {
    }

    /**
     * Fills five fields but not id, which stays null until setId is called; show keeps its default
     * of true.
     */
    public ProductSelected(String goods_id, String spec_id, String num, String spec_price, String title) {
        this.goods_id = goods_id;
        this.spec_id = spec_id;
        this.num = num;
        this.spec_price = spec_price;
        this.title = title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
