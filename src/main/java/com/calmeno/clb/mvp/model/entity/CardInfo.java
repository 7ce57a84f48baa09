package com.calmeno.clb.mvp.model.entity;

/**
 * A member card: cardtype "0" is a stored-value card (balance), otherwise a count card (scount).
 */
public class CardInfo {

    public String cardtype;
    public String balance;
    public String scount;
}
