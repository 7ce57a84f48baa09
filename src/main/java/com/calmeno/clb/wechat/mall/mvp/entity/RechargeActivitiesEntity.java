package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

/**
 * A recharge activity of the online mall: recharge fullprice and get give on top, between start_time and
 * end_time; status 0 not started, 1 running, 2 expired.
 */
public class RechargeActivitiesEntity implements Serializable {
    private String id;
    private String fullprice;
    private String give;
    private String start_time;
    private String end_time;
    private int status;

    public String getId() {
        return id;
    }

    public String getFullprice() {
        return fullprice;
    }

    public String getGive() {
        return give;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }
}
