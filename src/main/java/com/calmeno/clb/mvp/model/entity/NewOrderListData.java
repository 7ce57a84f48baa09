/*
 * Holds one order together with three lists: payments (PayListBean), refunds (RefundBean) and
 * order lines typed as NewCashierConsumeList.ProListBean. Amounts, flags and times are all
 * Strings, so any sum or comparison needs parsing and a null check first. The outer class has
 * setters for its scalar fields but only getters for the three lists, so nothing in this code can
 * fill or replace them. Both nested types are plain String holders with getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One store order of the order lists (act lists, member_order_lists) and the order detail
 * (order_detail): totals, customer, payments, refunds and the order lines.
 */
public class NewOrderListData implements Serializable {
    /**
     * id and ordernum are two separate strings; setting one does not change the other.
     */
    private String id;
    private String ordernum;
    private String truename;
    private String phone;
    private String manager_name;
    private String shop_name;
    private String inputtime;
    /**
     * original_amout, pay_amount, integral_pay and code_discount are independent strings; nothing
     * here checks that the payments add up to pay_amount or derives one amount from another.
     */
    private String original_amout;
    private String pay_amount;
    private String integral_pay;
    private String code_discount;
    /**
     * isrefund is text like the rest, so a check on it is a string comparison, not a boolean test,
     * and it reads null until setIsrefund runs.
     */
    private String isrefund;
    private String note;
    /**
     * These three lists have no setters; on an object built only through this class's setters each
     * getter returns null, so code that iterates them needs a null guard.
     */
    private List<PayListBean> pay_list;
    private List<RefundBean> refund_list;
    /**
     * Order lines reuse the nested type from NewCashierConsumeList, so any change to that type
     * changes what these lines hold and how they serialize.
     */
    private List<NewCashierConsumeList.ProListBean> detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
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

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getOriginal_amout() {
        return original_amout;
    }

    public void setOriginal_amout(String original_amout) {
        this.original_amout = original_amout;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getIntegral_pay() {
        return integral_pay;
    }

    public void setIntegral_pay(String integral_pay) {
        this.integral_pay = integral_pay;
    }

    public String getCode_discount() {
        return code_discount;
    }

    public void setCode_discount(String code_discount) {
        this.code_discount = code_discount;
    }

    public String getIsrefund() {
        return isrefund;
    }

    public void setIsrefund(String isrefund) {
        this.isrefund = isrefund;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this order.
     */
    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public List<RefundBean> getRefund_list() {
        return refund_list;
    }

    public List<NewCashierConsumeList.ProListBean> getDetail() {
        return detail;
    }

    /** One payment of the order: pay type, card name, amount and what the card has left. */
    public static class PayListBean implements Serializable {
        /**
         * Each field has its own getter and setter with no validation, so paymoney, remain and
         * counts may hold any text, including null or an empty string.
         */
        private String paytype;
        private String name;
        private String paymoney;
        private String remain;
        private String counts;

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(String paymoney) {
            this.paymoney = paymoney;
        }

        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }
    }

    /** One refund record of the order. */
    public static class RefundBean implements Serializable {
        /**
         * A refund keeps its own paytype, paymoney, manager_name and inputtime, separate from the
         * order's fields of the same names; reading the order's values never reflects a refund.
         */
        private String paytype;
        private String paymoney;
        private String name;
        private String thumb;
        private String numbers;
        private String note;
        private String manager_name;
        private String inputtime;

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(String paymoney) {
            this.paymoney = paymoney;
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

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }
    }
}
