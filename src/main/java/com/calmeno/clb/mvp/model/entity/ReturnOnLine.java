/*
 * Holds one refund request as seven private String fields, each with a getter and setter and no
 * validation. result is text, so code branching on it compares strings, and a null or unlisted
 * value matches none of the four codes.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One refund request of an online order (refundinfo): reason, result (0 refused, 1 agreed,
 * 2 pending, 3 cancelled), when it was asked and, if refused, why and when.
 */
public class ReturnOnLine implements Serializable {
    private String id;
    private String refund_reason;
    private String result;
    /**
     * Times are stored as given. overrule_reason and overrule_time belong to a refused result, and
     * nothing here clears them when result changes.
     */
    private String refund_time;
    private String overrule_reason;
    private String overrule_time;
    /**
     * refund_amount is text, so summing refunds needs parsing; for example, "2.50" and "1.50" give
     * 4.00.
     */
    private String refund_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getOverrule_reason() {
        return overrule_reason;
    }

    public void setOverrule_reason(String overrule_reason) {
        this.overrule_reason = overrule_reason;
    }

    public String getOverrule_time() {
        return overrule_time;
    }

    public void setOverrule_time(String overrule_time) {
        this.overrule_time = overrule_time;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }
}
