/*
 * A membership level: name, id, required points and two discounts. Only name and id have setters,
 * so the other three can only be read here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UserLevel implements Serializable {
    private String name;
    private String id;
    /** 升到此等级所需的积分, 以及此等级的商品、服务折扣 (折, 如 9.5) */
    private String integral;
    /**
     * Kept as text, so a price needs parsing first; with 9.5 the factor is 9.5 / 10, so 100
     * becomes 95.
     */
    private String product_discount;
    private String service_discount;

    public String getIntegral() {
        return integral;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getService_discount() {
        return service_discount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
