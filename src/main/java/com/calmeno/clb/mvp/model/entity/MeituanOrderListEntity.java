/*
 * Holds one row of a Meituan order list: order id, recipient, creation and estimated arrival
 * times, a reminder time and the order's state twice, as a String state and an int status. Each
 * field has a plain getter and setter with no checks.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MeituanOrderListEntity implements Serializable {
    private String order_id;
    private String recipient_name;
    private String recipient_phone;
    private String ctime;
    private String estimate_arrival_time;
    /**
     * The text state and the int status below are stored separately and nothing here keeps them in
     * step, so code that changes one must set the other itself.
     */
    private String state;
    /**
     * The reminder time is text like the other times, so parse it before computing any wait.
     */
    private String remind_time;
    /**
     * An int, so a row without a status reads 0 and cannot be told apart from a real status of 0.
     */
    private int status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getRecipient_phone() {
        return recipient_phone;
    }

    public void setRecipient_phone(String recipient_phone) {
        this.recipient_phone = recipient_phone;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getEstimate_arrival_time() {
        return estimate_arrival_time;
    }

    public void setEstimate_arrival_time(String estimate_arrival_time) {
        this.estimate_arrival_time = estimate_arrival_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
