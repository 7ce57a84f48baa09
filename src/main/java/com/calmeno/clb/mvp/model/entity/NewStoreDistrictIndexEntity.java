/*
 * Holds one group with its id, name, tips and a list of GoodsBean items. Each item holds an id,
 * thumb, name and real_price. All values are strings with a getter and setter each, and nothing is
 * parsed or checked. goods stays null if never set, and real_price must be parsed before any
 * arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewStoreDistrictIndexEntity implements Serializable {
    private String district_id;
    private List<GoodsBean> goods;
    private String name;
    private String tips;

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public static class GoodsBean implements Serializable {
        private String id;
        private String thumb;
        private String name;
        /**
         * Text, so sorting goods by this field as strings puts "100" before "20".
         */
        private String real_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }
    }
}
