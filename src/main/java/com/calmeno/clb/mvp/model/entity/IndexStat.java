package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The shop's figures of the day on the manage tab: takings, orders and new members.
 */
public class IndexStat implements Serializable {
    private String income;
    private String order_num;
    private String member_num;

    public String getIncome() {
        return income;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getMember_num() {
        return member_num;
    }
}
