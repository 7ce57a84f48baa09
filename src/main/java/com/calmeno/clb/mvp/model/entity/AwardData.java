/*
 * Carries a set of order figures: totals, goods and brand discounts, coupon cash, the order
 * amount, a line flag and a nested activity count, all as strings except that count. Message,
 * Result and Data are public fields read directly, while the rest are private with accessor pairs.
 * Nothing here parses or checks the values, so callers convert the numeric strings themselves and
 * must handle null for any key that was absent.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class AwardData implements Serializable {
    /**
     * Public and capitalised, unlike the fields below, so these three are read and written
     * directly rather than through accessors.
     */
    public String Message;
    public String Result;
    public String Data;
    /**
     * Null until set, so reading the count through getActivity_info().getNumbers() needs a null
     * check first.
     */
    private Activity_infoBean activity_info;
    /**
     * Held as one plain string rather than a list type, so whatever it contains arrives unparsed.
     */
    private String lists;
    private String total;
    private String goods_discount;
    private String brand_discount;
    private String isunderline;
    private String couponcash;
    private String order_amount;
    private String orderres;

    public Activity_infoBean getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(Activity_infoBean activity_info) {
        this.activity_info = activity_info;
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

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrderres() {
        return orderres;
    }

    public void setOrderres(String orderres) {
        this.orderres = orderres;
    }

    /**
     * numbers is an int, so an absent value reads as 0 instead of null, and a caller cannot tell a
     * missing count from a real zero.
     */
    public static class Activity_infoBean implements Serializable {
        private int numbers;

        public int getNumbers() {
            return numbers;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }
    }
}
