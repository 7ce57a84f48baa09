package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/** The customer-care counts of the old message screen: the members and pets each of its entries lists. */
public class Remind implements Serializable {
    public String memberbirthdaycount;
    public String petbirthdaycount;
    public String memberlosscount;
    public String cardvalidcount;
    public String inventorycount;
    public String memberamountcount;
}
