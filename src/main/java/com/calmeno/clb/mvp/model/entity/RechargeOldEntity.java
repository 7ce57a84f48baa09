package com.calmeno.clb.mvp.model.entity;

/**
 * One card recharge as the old recharge receipt prints it.
 */
public class RechargeOldEntity {

    public String order;
    public String name;
    public String phone;
    public String chong;
    public String song;
    public String total;
    public String payType;
    public String cashier;
}
