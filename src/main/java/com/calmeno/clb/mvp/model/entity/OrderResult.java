/*
 * Holds an order reply. order_amount and out_trade_no have accessors, while payid and orderid are
 * public fields used directly. order_amount can be reached either way.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class OrderResult implements Serializable {
    public String order_amount;
    public String payid;
    private String out_trade_no;
    public String orderid;

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
