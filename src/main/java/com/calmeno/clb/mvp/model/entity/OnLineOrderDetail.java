/*
 * Mirrors one mall order as text fields plus a list of goods lines, each with a getter and a
 * setter, so it can be filled from a reply and passed between screens as Serializable. Every
 * amount, count and state is kept as a string, so callers must parse a value before doing
 * arithmetic with it. Any field absent from the data stays null. The goods list is declared below
 * the accessors but is an ordinary field like the rest.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One online-mall order (orderinfo): buyer and address, payment code, amount, delivery method
 * (1, 2 or 3) with tracking number, and its goods.
 */
public class OnLineOrderDetail implements Serializable {
    private String id;
    private String order_sn;
    /**
     * Buyer name, phone and address are kept exactly as delivered; nothing here checks or formats
     * them.
     */
    private String name;
    private String phone;
    private String address;
    private String payment_code;
    /**
     * This is a string, not a number, so converting it for sums or formatting fails on null or on
     * text that is not numeric.
     */
    private String order_amount;
    private String shipping_method;
    private String shipping_code;
    private String order_state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }
    /**
     * This is null when the data carries no goods, so any loop over getOrdergoods needs a null
     * check before it iterates.
     */
    private List<OrdergoodsBean> ordergoods;

    public List<OrdergoodsBean> getOrdergoods() {
        return ordergoods;
    }

    public void setOrdergoods(List<OrdergoodsBean> ordergoods) {
        this.ordergoods = ordergoods;
    }

    /** One goods line of the order: name, count, price and its two spec names. */
    public static class OrdergoodsBean implements Serializable {
        private String goods_name;
        /**
         * Count and price are separate strings, so a line total means parsing both: for example
         * "2" and "15.50" give 31.00.
         */
        private String goods_num;
        private String goods_price;
        /**
         * Either spec name may be null or empty, so display code should check each one before
         * joining them.
         */
        private String spec_name;
        private String spec_name_s;
        /**
         * Image address of the goods line; like the other fields, it is null when absent from the
         * data.
         */
        private String goods_image;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_name_s() {
            return spec_name_s;
        }

        public void setSpec_name_s(String spec_name_s) {
            this.spec_name_s = spec_name_s;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }
    }
}
