/*
 * Public string fields for one foster stay: names, phone, breed, start and end times and
 * ys_amount.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class FosterInfo implements Serializable {
    public String truename;
    public String phone;
    public String petname;
    public String breedname;
    public String endtime;
    public String startime;
    public String ys_amount;
}
