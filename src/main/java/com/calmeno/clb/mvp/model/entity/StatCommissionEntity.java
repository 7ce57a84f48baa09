/*
 * Holds one staff member's commission statistics. For each of four lines (pro, ser, foster and
 * living) it keeps a csn value and a sell amount, followed by the person's name, phone, group and
 * shop. Every value is text with a getter and a setter, so the object can be filled field by field
 * or built whole from a reply.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class StatCommissionEntity implements Serializable {
    /**
     * The four lines follow one naming pattern, prefix_csn and prefix_sell_amount. Adding a line
     * means adding both fields and their accessors to keep that pattern.
     */
    private String pro_csn;
    private String pro_sell_amount;
    private String ser_csn;
    private String ser_sell_amount;
    private String foster_csn;
    private String foster_sell_amount;
    private String living_csn;
    private String living_sell_amount;
    /**
     * The person fields follow the figures, and phone is stored as plain text with no format
     * check.
     */
    private String truename;
    private String phone;
    private String groupname;
    private String shop_name;

    public String getPro_csn() {
        return pro_csn;
    }

    public void setPro_csn(String pro_csn) {
        this.pro_csn = pro_csn;
    }

    public String getPro_sell_amount() {
        return pro_sell_amount;
    }

    public void setPro_sell_amount(String pro_sell_amount) {
        this.pro_sell_amount = pro_sell_amount;
    }

    public String getSer_csn() {
        return ser_csn;
    }

    public void setSer_csn(String ser_csn) {
        this.ser_csn = ser_csn;
    }

    public String getSer_sell_amount() {
        return ser_sell_amount;
    }

    public void setSer_sell_amount(String ser_sell_amount) {
        this.ser_sell_amount = ser_sell_amount;
    }

    public String getFoster_csn() {
        return foster_csn;
    }

    public void setFoster_csn(String foster_csn) {
        this.foster_csn = foster_csn;
    }

    public String getFoster_sell_amount() {
        return foster_sell_amount;
    }

    public void setFoster_sell_amount(String foster_sell_amount) {
        this.foster_sell_amount = foster_sell_amount;
    }

    public String getLiving_csn() {
        return living_csn;
    }

    public void setLiving_csn(String living_csn) {
        this.living_csn = living_csn;
    }

    public String getLiving_sell_amount() {
        return living_sell_amount;
    }

    public void setLiving_sell_amount(String living_sell_amount) {
        this.living_sell_amount = living_sell_amount;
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

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
