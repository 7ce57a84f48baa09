package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One held (suspended) cashier order of the old held-order list: its id, number, member, amount
 * and when it was held.
 */
public class Cancelled implements Serializable {
    public String id;
    public String cancelled_number;
    public String truename;
    public String amount;
    public String inputtime;

    @Override
    public String toString() {
        return "Cancelled{id='" + id + "', cancelled_number='" + cancelled_number + "', truename='" + truename
                + "', amount='" + amount + "', inputtime='" + inputtime + "'}";
    }
}
