package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 余额不足 (act balance_list): a member whose cards hold less than the sum asked (total), with the points
 * (integral) and the last SMS sent to the member (last_send, seconds).
 */
public class BalanceListBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String total;
    private String integral;
    private long last_send;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getTotal() { return total; }
    public String getIntegral() { return integral; }
    public long getLast_send() { return last_send; }
}
