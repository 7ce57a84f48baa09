/*
 * A merchant record of merchant number, shop name, user code, customer name and status, all
 * strings with getter and setter pairs.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class YSQueryStates implements Serializable {
    /**
     * The merchant number is held as text, so any leading zeros survive.
     */
    private String merchant_no;
    private String shopname;
    private String usercode;
    private String custname;
    /**
     * The user status is text that this class maps to no states, so callers compare the raw
     * string.
     */
    private String user_status;

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }
}
