/*
 * Holds one sale for the old receipt in public fields: header data, the cart cards, goods lines
 * (Detail) and payments (Payment). Each list is a plain field that stays null until filled, so
 * check it before iterating.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * One sale as the old receipt prints it.
 */
public class Sales {

    public String ordernum;
    public String inputtime;
    public String isrefund;
    public String cashier_name;
    public String truename;
    public String phone;
    public String petname;
    public String cardnumber;
    public String point;
    public String order_amout;
    public List<CardInfo> cartlist;
    public List<Detail> detail;
    public List<Payment> payment;

    /**
     * Every Detail value, isgift included, is text kept as given; a caller deciding whether a line
     * is a gift compares the string itself.
     */
    public static class Detail {

        public String name;
        public String ori_price;
        public String ratio;
        public String numbers;
        public String amount;
        public String isgift;
    }

    public static class Payment {

        public String paytype;
        public String paymoney;
    }
}
