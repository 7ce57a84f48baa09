/*
 * Wraps one page of product rows as a list of ListsBean, each holding a product's id, name,
 * thumbnail and two prices as text. No paging fields are kept here, only the rows themselves. Both
 * classes are Serializable, so a page can be handed on whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the products a coupon applies to (coupon_pro_list).
 */
public class BindStoreDiscount implements Serializable {
    /**
     * Null until set; getLists returns this same reference, so changes made through it change this
     * page.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean implements Serializable {
        private String id;
        private String goodsname;
        private String thumb;
        /**
         * price and marketprice stay strings, so any comparison or arithmetic must parse them
         * first, and parsing fails on null or non-numeric text.
         */
        private String price;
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

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }
    }
}
