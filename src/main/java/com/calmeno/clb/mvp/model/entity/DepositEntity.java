/*
 * Holds a deposit amount and a gift amount as doubles; both start at 0.0, so an unset amount
 * cannot be told apart from an explicit zero.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class DepositEntity implements Serializable {
    /**
     * amount 充值金额
     * gift_amount：赠送金额
     */
    private double amount;
    private double gift_amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getGift_amount() {
        return gift_amount;
    }

    public void setGift_amount(double gift_amount) {
        this.gift_amount = gift_amount;
    }
}
