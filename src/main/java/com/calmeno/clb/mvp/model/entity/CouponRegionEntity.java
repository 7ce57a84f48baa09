/*
 * Mutable Serializable bean of one coupon offer, with a getter and a setter for each of its twelve
 * String fields. Nothing here converts or checks values, so amounts, dates, day counts and the
 * isjoin and state flags all stay raw strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One coupon of the coupon zone (coupon_region): amount (edu), type, threshold, validity and
 * whether the shop can still collect it (state "1" limit reached, "2" sold out).
 */
public class CouponRegionEntity implements Serializable {
    private String id;
    private String couptype;
    private String discounttype;
    private String discribe;
    /**
     * The amount stays a String. Values that are shown or summed need parsing, and the caller must
     * handle null or non-numeric text.
     */
    private String edu;
    /**
     * Validity comes as three related strings: a start time, an end time and a day count. Nothing
     * here ties them to expiretype or checks that they agree.
     */
    private String expiretype;
    private String starttime;
    private String exptime;
    private String days;
    private String usecondition;
    private String isjoin;
    /**
     * Kept as text: the codes "1" and "2" are strings, so any other value, null included, matches
     * neither.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouptype() {
        return couptype;
    }

    public void setCouptype(String couptype) {
        this.couptype = couptype;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getExpiretype() {
        return expiretype;
    }

    public void setExpiretype(String expiretype) {
        this.expiretype = expiretype;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getUsecondition() {
        return usecondition;
    }

    public void setUsecondition(String usecondition) {
        this.usecondition = usecondition;
    }

    public String getIsjoin() {
        return isjoin;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
