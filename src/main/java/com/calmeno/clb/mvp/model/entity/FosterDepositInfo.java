package com.calmeno.clb.mvp.model.entity;

/**
 * One foster deposit as the old deposit receipt prints it.
 */
public class FosterDepositInfo {

    public String truename;
    public String petname;
    public String deposit;
    public String payment;
    public String manage;
}
