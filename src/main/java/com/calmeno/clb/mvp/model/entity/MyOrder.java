package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One mall purchase order of the order list (orderlist). status: "0" unpaid, "1" paid and
 * waiting to ship, "2" shipped, "3" received.
 */
public class MyOrder implements Serializable {
    private String id;
    private String ordersn;
    private String agentid;
    private String agent_name;
    private String agent_phone;
    private String prices;
    private String numbers;
    private String status;
    private String addtime;
    /** The group buy that the order belongs to, empty for others. */
    private String pintuanid;

    public String getId() {
        return id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_phone() {
        return agent_phone;
    }

    public String getPrices() {
        return prices;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getPintuanid() {
        return pintuanid;
    }
}
