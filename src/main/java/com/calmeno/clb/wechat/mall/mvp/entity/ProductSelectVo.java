/*
 * Bean for one goods row of a set meal: four String fields, each with a plain getter and setter
 * and no checks, so any field not set stays null.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

/**
 * One row of a set meal's goods_data as sent to add_gift / edit_gift.
 */
public class ProductSelectVo implements Serializable {
    private String id;
    private String goods_id;
    private String spec_id;
    /**
     * num is text, not a number, so anything counting with it must parse it first.
     */
    private String num;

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
}
