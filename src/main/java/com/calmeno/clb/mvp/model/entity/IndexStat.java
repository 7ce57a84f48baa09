/*
 * Carries three headline figures (income, order count and member count) as Strings, so they can be
 * shown as received but must be parsed before any sum or comparison.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class IndexStat implements Serializable {
    private String income;
    private String order_num;
    private String member_num;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }
}
