/*
 * Holds a deposit receipt's title, mark text and on/off switches as strings, read only through
 * getters. No setter or constructor assigns the private fields, so they are filled only through
 * reflection, and a key missing from the data leaves its field null.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The foster deposit receipt template (act foster_deposit_tickets_info). The is_ switches are "1" or "0".
 */
public class FosterDepositTicketsInfo {

    private String title;
    private String mark;
    private String is_logo;
    private String is_qrcode;
    private String is_date;
    /**
     * is_saler and is_paytype are switches this template has that the consumption template lacks.
     */
    private String is_saler;
    private String is_user_name;
    private String is_user_phone;
    private String is_pet;
    private String is_amount;
    private String is_paytype;

    public String getTitle() {
        return title;
    }

    public String getMark() {
        return mark;
    }

    public String getIs_logo() {
        return is_logo;
    }

    public String getIs_qrcode() {
        return is_qrcode;
    }

    public String getIs_date() {
        return is_date;
    }

    public String getIs_saler() {
        return is_saler;
    }

    public String getIs_user_name() {
        return is_user_name;
    }

    public String getIs_user_phone() {
        return is_user_phone;
    }

    public String getIs_pet() {
        return is_pet;
    }

    public String getIs_amount() {
        return is_amount;
    }

    public String getIs_paytype() {
        return is_paytype;
    }
}
