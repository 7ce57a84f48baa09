/*
 * Holds one bill as three String fields, each with a getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One bill of the credit line: its period, amount and state.
 */
public class MyXiaoYeWhiteBarData implements Serializable {
    private String billDate;
    private String billAmount;
    /**
     * status is a String code compared as text. billAmount and billDate likewise need parsing
     * before any sum or date arithmetic.
     */
    private String status;

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
