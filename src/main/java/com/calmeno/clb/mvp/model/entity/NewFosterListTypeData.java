/*
 * A flat record for one foster entry in a list: owner, pet, stay dates, prices and a thumbnail
 * reference, all held as Strings with paired getters and setters. It implements Serializable, so
 * Java serialization can write an instance out whole. Nothing is parsed or checked, so every field
 * is null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewFosterListTypeData implements Serializable {
    private String id;
    private String petname;
    private String truename;
    private String age;
    private String weight;
    /**
     * startime and endtime are plain text, so any ordering or duration needs parsing by the
     * caller. This class does not check that the end follows the start, so an end before the start
     * is stored as is.
     */
    private String startime;
    private String endtime;
    private String sex;
    private String phone;
    /**
     * thumb is a single reference held as text, unlike the list of photo objects in the manage
     * record entity.
     */
    private String thumb;
    private String insurance_sn;
    /**
     * price and deposit are Strings like the rest, so handle null and non-numeric text before
     * doing any arithmetic with them.
     */
    private String price;
    private String deposit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPetname() {
        return petname;
    }

    public void setPetname(String petname) {
        this.petname = petname;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getInsurance_sn() {
        return insurance_sn;
    }

    public void setInsurance_sn(String insurance_sn) {
        this.insurance_sn = insurance_sn;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }
}
