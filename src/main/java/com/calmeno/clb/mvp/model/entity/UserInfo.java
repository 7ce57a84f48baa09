package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public boolean isExpand;
    public String balance;
    public String point;
    public String shopname;
    public String groupid;
    public String truename;
    public String phone;
    public String note;
    public String id;
    private String name;
    public String cardnumber;
    public String consumeamount;
    public String consumenumber;
    public String mask_phone;
    public String pets;

    public boolean isIsExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public String getConsumeamount() {
        return consumeamount;
    }

    public void setConsumeamount(String consumeamount) {
        this.consumeamount = consumeamount;
    }

    public String getConsumenumber() {
        return consumenumber;
    }

    public void setConsumenumber(String consumenumber) {
        this.consumenumber = consumenumber;
    }

    public String getMask_phone() {
        return mask_phone;
    }

    public void setMask_phone(String mask_phone) {
        this.mask_phone = mask_phone;
    }

    public String getPets() {
        return pets;
    }

    public void setPets(String pets) {
        this.pets = pets;
    }
}
