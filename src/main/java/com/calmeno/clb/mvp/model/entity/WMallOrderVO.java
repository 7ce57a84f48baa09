/*
 * Plain order view for printing: header fields for the buyer, the address and a note, the money
 * amounts, and a list of OrderGoodsBean lines. Every field is a string with a getter and setter,
 * so any totalling has to happen outside this class. Neither class implements Serializable, so
 * they cannot go anywhere Java serialization is required.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * An online (WeChat mall) order as printed.
 */
public class WMallOrderVO {

    /**
     * The order number as text, printed as it is given.
     */
    private String order_sn;
    private String name;
    private String phone;
    private String address;
    private String content;
    /**
     * order_amount, shipping_fee, coupon, fullless, card_amount and weixin_amount are all text,
     * and this class keeps no rule tying them together; a printer must parse each one before
     * summing or comparing.
     */
    private String order_amount;
    private String shipping_fee;
    private String coupon;
    private String fullless;
    private String card_amount;
    private String weixin_amount;
    /**
     * The goods lines of the order, which stay null when unset, so check for null before iterating
     * them.
     */
    private List<OrderGoodsBean> order_goods;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getFullless() {
        return fullless;
    }

    public void setFullless(String fullless) {
        this.fullless = fullless;
    }

    public String getCard_amount() {
        return card_amount;
    }

    public void setCard_amount(String card_amount) {
        this.card_amount = card_amount;
    }

    public String getWeixin_amount() {
        return weixin_amount;
    }

    public void setWeixin_amount(String weixin_amount) {
        this.weixin_amount = weixin_amount;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * One printed goods line: its name, quantity and price, all as strings.
     */
    public static class OrderGoodsBean {

        private String goods_name;
        /**
         * The quantity as text, so it needs parsing before it is multiplied with goods_price for
         * any line figure.
         */
        private String goods_num;
        /**
         * The price as text, printed as given unless a caller formats it.
         */
        private String goods_price;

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
    }
}
