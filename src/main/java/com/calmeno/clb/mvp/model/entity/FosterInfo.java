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

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPetname() {
        return petname;
    }

    public void setPetname(String petname) {
        this.petname = petname;
    }

    public String getBreedname() {
        return breedname;
    }

    public void setBreedname(String breedname) {
        this.breedname = breedname;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getYs_amount() {
        return ys_amount;
    }

    public void setYs_amount(String ys_amount) {
        this.ys_amount = ys_amount;
    }
}
