package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Reply of unifiedorder_app: the signed order string handed to the Alipay SDK.
 */
public class Recharge implements Serializable {
    private String orderres;

    public String getOrderres() {
        return orderres;
    }

    public void setOrderres(String orderres) {
        this.orderres = orderres;
    }
}
