/*
 * Holds one row of an insurance list: an id, the cover period, the amount, the pet's sex, name and
 * breed, a numeric state, and business and insurance names. It is a lighter form of
 * InsureDetailEntity; it keeps the same field names for the values they share, so code moving from
 * a row to its detail can read the same names. Nine fields are Strings; only state is an int.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InsureListEntity implements Serializable {
    /**
     * Id is the only value here that InsureDetailEntity lacks among their shared fields, so it is
     * what a list row keeps to tell rows apart.
     */
    private String id;
    private String begin;
    private String end;
    private String amount;
    private String pet_sex;
    private String pet_name;
    private String breed_name;
    /**
     * Reads 0 when never set, the same as a state whose value really is 0.
     */
    private int state;
    private String business_name;
    /**
     * insurance_name appears only in this row type, not in InsureDetailEntity.
     */
    private String insurance_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPet_sex() {
        return pet_sex;
    }

    public void setPet_sex(String pet_sex) {
        this.pet_sex = pet_sex;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public void setBreed_name(String breed_name) {
        this.breed_name = breed_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getInsurance_name() {
        return insurance_name;
    }

    public void setInsurance_name(String insurance_name) {
        this.insurance_name = insurance_name;
    }
}
