/*
 * Holds a consumption receipt's title and its on/off switches as strings, exposed only through
 * getters. No setter or constructor assigns the private fields, so they are filled only through
 * reflection, and a switch missing from the data stays null.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The foster consumption receipt template (act foster_consume_tickets_info). The is_ switches are "1" or "0".
 */
public class FosterConsumeTicketsInfo {

    private String title;
    /**
     * Getters return the raw string, so a caller must compare against "1" itself; a null switch
     * matches neither value.
     */
    private String is_logo;
    private String is_qrcode;
    private String is_date;
    private String is_user_name;
    private String is_user_phone;
    private String is_pet;
    private String is_amount;

    public String getTitle() {
        return title;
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
}
