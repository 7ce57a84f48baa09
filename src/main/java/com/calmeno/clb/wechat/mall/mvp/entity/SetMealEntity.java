/*
 * Bean for one set meal: header fields as Strings and a list of GoodsListBean rows for its goods,
 * each row naming a goods_id and spec_id with a num. All values are text and nothing is checked,
 * so any arithmetic on prices needs parsing, and goodsList is null until set.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A set meal (套餐) of the online mall as act gift_list returns it: name, price, validity and its goods.
 */
public class SetMealEntity implements Serializable {
    private String id;
    private String name;
    private String price;
    /**
     * old_price sits next to price with no rule tying them; nothing here keeps price at or below
     * old_price.
     */
    private String old_price;
    /**
     * start_time and end_time are plain text; their format and order are not checked here.
     */
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * goodsList may be null rather than empty, so loop over it only after a null check.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One goods row of the meal; it is Serializable like the outer class, so the whole meal, rows
     * included, can be serialized together.
     */
    public static class GoodsListBean implements Serializable {
        private String id;
        private String goods_id;
        private String spec_id;
        private String num;
        private String title;
        private String spec_price;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * spec_price has only a getter here, so this class offers no method to set it.
         */
        public String getSpec_price() {
            return spec_price;
        }
    }
}
