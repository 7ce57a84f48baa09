package com.calmeno.clb.mvp.model.entity;

/**
 * The day's card takings: total, and the balance of the cards.
 */
public class CardRW {

    public String total;
    public String sumbalance;
}
