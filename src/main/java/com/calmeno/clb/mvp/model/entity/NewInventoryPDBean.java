/*
 * A mutable, Serializable holder for one stock-count record summary: its order number, time,
 * manager's name and a profit figure, all kept as Strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewInventoryPDBean implements Serializable {
    private String ordernum;
    private String inputtime;
    private String manager_name;
    /**
     * profit is unparsed text and is not checked to be numeric, so callers that parse it must
     * handle null or empty.
     */
    private String profit;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
