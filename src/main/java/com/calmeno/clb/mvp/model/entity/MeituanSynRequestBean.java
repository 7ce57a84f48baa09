/*
 * Describes one Meituan food and the stock of each of its SKUs. The outer class holds the food
 * code and a list of SkusBean, and each SkusBean takes its sku id and stock once, in its
 * constructor.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One Meituan food with the stock of its SKUs, sent as the food_data list of update_stock.
 */
public class MeituanSynRequestBean implements Serializable {
    private String app_food_code;
    /**
     * Null until setSkus is called; the setter stores the list it is given.
     */
    private List<SkusBean> skus;

    public String getApp_food_code() {
        return app_food_code;
    }

    public void setApp_food_code(String app_food_code) {
        this.app_food_code = app_food_code;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * SkusBean has no setters, so the two values fixed by the constructor cannot change
     * afterwards.
     */
    public static class SkusBean implements Serializable {
        private String sku_id;
        private String stock;

        /**
         * Both values are text, so a numeric stock must be converted to a string before it is
         * passed in.
         */
        public SkusBean(String sku_id, String stock) {
            this.sku_id = sku_id;
            this.stock = stock;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getStock() {
            return stock;
        }
    }
}
