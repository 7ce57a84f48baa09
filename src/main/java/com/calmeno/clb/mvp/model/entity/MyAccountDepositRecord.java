package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One deposit top-up of the shop's account: the Alipay account it came from, the amount and when.
 */
public class MyAccountDepositRecord implements Serializable {
    private String id;
    private String account;
    private String amount;
    private String inputtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }
}
