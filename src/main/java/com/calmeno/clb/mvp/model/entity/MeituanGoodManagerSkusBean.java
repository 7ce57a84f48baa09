/*
 * Holds one SKU of a Meituan food as four strings: its id, weight, spec and stock, each with a
 * getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MeituanGoodManagerSkusBean implements Serializable {
    private String sku_id;
    private String weight;
    private String spec;
    /**
     * Stock is text, like the stock in MeituanSynRequestBean.SkusBean, so it can be passed on
     * without conversion but must be parsed before arithmetic.
     */
    private String stock;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
