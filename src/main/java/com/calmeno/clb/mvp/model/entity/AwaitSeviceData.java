/*
 * Holds one pending service order as plain data: member fields on the outer object and a list of
 * OrderBean service lines, each of which can also carry booking details. Both classes are
 * Serializable, so an order travels whole, nested list included, wherever Java serialization is
 * used. That only works while every field type stays Serializable; adding a non-serializable field
 * would make writing the object throw NotSerializableException. Nothing here parses or checks the
 * values, and any field left unset stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 待结算的服务单 (service_order_lists 的一条): 预约的会员 (mid 为 "0" 时是散客) 与它的服务项目.
 */
public class AwaitSeviceData implements Serializable {
    private String mid;
    private String name;
    private String phone;
    /**
     * Null until set, and getOrder returns this same list rather than a copy, so adding or
     * removing lines through it changes this order.
     */
    private List<OrderBean> order;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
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

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * One service line of the order. id, name, type and price_name have setters, while the booking
     * fields further down have only getters, so outside reflection or deserialization those stay
     * null.
     */
    public static class OrderBean implements Serializable {
        private String id;
        private String name;
        private String type;
        /**
         * Kept as text as sent; a caller that needs a number must parse it and handle null.
         */
        private String price_name;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPrice_name() {
            return price_name;
        }

        public void setPrice_name(String price_name) {
            this.price_name = price_name;
        }

        /*
         * The booking's customer, pet and state, read by the cashier's pick-consumption page
         * (ChshierTabBrspeakFragment); check is that page's own selection.
         */
        private String phone;
        private String pet_name;
        private String pet_thumb;
        private String pet_breed;
        private String pet_sex;
        private String state;
        /**
         * Defaults to false on each new instance and, as an ordinary non-transient field, is
         * written out with the rest, so a serialized copy keeps the selection it had.
         */
        private boolean check;

        public String getPhone() {
            return phone;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getPet_thumb() {
            return pet_thumb;
        }

        public String getPet_breed() {
            return pet_breed;
        }

        public String getPet_sex() {
            return pet_sex;
        }

        public String getState() {
            return state;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
