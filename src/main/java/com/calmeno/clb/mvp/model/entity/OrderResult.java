package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class OrderResult implements Serializable {
    public String order_amount;
    public String payid;
    private String out_trade_no;
    public String orderid;
    private String lists;
    private String total;
    private String goods_discount;
    private String brand_discount;
    private String isunderline;
    private String couponcash;
    private String orderres;

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getLists() {
        return lists;
    }

    public void setLists(String lists) {
        this.lists = lists;
    }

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

    public String getIsunderline() {
        return isunderline;
    }

    public void setIsunderline(String isunderline) {
        this.isunderline = isunderline;
    }

    public String getCouponcash() {
        return couponcash;
    }

    public void setCouponcash(String couponcash) {
        this.couponcash = couponcash;
    }

    public String getOrderres() {
        return orderres;
    }

    public void setOrderres(String orderres) {
        this.orderres = orderres;
    }
}
