/*
 * Carries the confirmed order as one object: header totals, three discount figures, a line list
 * and a salesman list. Gson maps each JSON key to the field of the same name, except for
 * goodsname, which also accepts a second key. Every value is text, and nothing here recomputes the
 * total from the lines or subtracts the discounts.
 */
package com.calmeno.clb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The order being confirmed (comfirm_cartlist): its lines, totals, discounts and the supplier's salesmen.
 */
public class StockStoreOrderDetail implements Serializable {
    /**
     * total, goods_discount, brand_discount and couponcash are independent text values. A payable
     * amount must be parsed and computed by the caller, and a key missing from the reply leaves
     * its field null.
     */
    private String total;
    private String goods_discount;
    private String brand_discount;
    private String couponcash;
    /**
     * isunderline is text, not a boolean, so compare it as a string.
     */
    private String isunderline;
    private List<ListsBean> lists;
    private List<AgentsealsmanBean> agentsealsman;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(String goods_discount) {
        this.goods_discount = goods_discount;
    }

    public String getBrand_discount() {
        return brand_discount;
    }

    public void setBrand_discount(String brand_discount) {
        this.brand_discount = brand_discount;
    }

    public String getCouponcash() {
        return couponcash;
    }

    public void setCouponcash(String couponcash) {
        this.couponcash = couponcash;
    }

    public String getIsunderline() {
        return isunderline;
    }

    public void setIsunderline(String isunderline) {
        this.isunderline = isunderline;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public List<AgentsealsmanBean> getAgentsealsman() {
        return agentsealsman;
    }

    public void setAgentsealsman(List<AgentsealsmanBean> agentsealsman) {
        this.agentsealsman = agentsealsman;
    }

    /**
     * One order line. Through its annotation, Gson reads goodsname from either key; if a reply
     * holds both, the one read last wins, and writing out uses only the goodsname key.
     */
    public static class ListsBean implements Serializable {
        private String id;
        /** A mall good's own record names it "name" (a group buy's goods). */
        @SerializedName(value = "goodsname", alternate = "name")
        private String goodsname;
        private String thumb;
        private String propertyname;
        /**
         * price and numbers are text for each line. A line total is their product after parsing,
         * e.g. price "12.50" and numbers "2" give 25.00; this class does not compute it.
         */
        private String price;
        private String numbers;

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

        public String getPropertyname() {
            return propertyname;
        }

        public void setPropertyname(String propertyname) {
            this.propertyname = propertyname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * One agentsealsman entry holding an id and a name as text. The outer list stays null if the
     * reply omitted it.
     */
    public static class AgentsealsmanBean implements Serializable {
        private String id;
        private String name;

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
    }
}
