/*
 * Gathers one order's full detail into a single Serializable object. It has flat String fields for
 * the header, amounts, payment and address, plus two lists: one of GoodsBean lines and one of
 * LogisticsCommon entries. Every member is a plain getter and setter pair, so all numbers stay as
 * text. Any formatting or arithmetic happens in the code that reads them.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One mall purchase order in full (orderdetail): supplier, number, time, state, amounts (goods,
 * freight, coupon and discounts, total), how it was paid, the salesperson, the delivery address,
 * its goods and its parcels.
 */
public class MyOrderDetail implements Serializable {
    private String id;
    private String ordersn;
    private String agentid;
    private String agent_name;
    private String addtime;
    private String status;
    /**
     * Every money value from prices down to order_discount is a String. Nothing in the class
     * relates them or checks that they add up, so a screen showing a breakdown must parse each one
     * itself.
     */
    private String prices;
    private String goods_price;
    private String freight;
    private String coupon_price;
    /**
     * goods_discount and order_discount are kept apart. A display that needs one discount total
     * must add the two parsed values, for example "5" and "3" giving 8.
     */
    private String goods_discount;
    private String order_discount;
    private String payment;
    private String manager_name;
    /**
     * truename, phone and address make up the delivery contact as three separate Strings with no
     * structure or validation of their own.
     */
    private String truename;
    private String phone;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(String goods_discount) {
        this.goods_discount = goods_discount;
    }

    public String getOrder_discount() {
        return order_discount;
    }

    public void setOrder_discount(String order_discount) {
        this.order_discount = order_discount;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    /**
     * goods and logistics are declared after the other accessors and have no initial value, so
     * both are null until set. Check them for null before iterating, since a missing list stays
     * null rather than becoming empty.
     */
    private List<GoodsBean> goods;
    private List<LogisticsCommon> logistics;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<LogisticsCommon> getLogistics() {
        return logistics;
    }

    public void setLogistics(List<LogisticsCommon> logistics) {
        this.logistics = logistics;
    }

    /** One goods line: name, spec, price and count. */
    public static class GoodsBean implements Serializable {
        /**
         * All GoodsBean fields are Strings. price and numbers must be parsed before a line total
         * can be computed, for example price "12.50" times numbers "2" giving 25.00.
         */
        private String id;
        private String name;
        private String thumb;
        private String property;
        private String price;
        private String numbers;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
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
}
