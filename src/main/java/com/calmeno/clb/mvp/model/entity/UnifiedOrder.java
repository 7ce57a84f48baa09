package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UnifiedOrder implements Serializable {
    public String orderres;

    public String getOrderres() {
        return orderres;
    }

    public void setOrderres(String orderres) {
        this.orderres = orderres;
    }
}
