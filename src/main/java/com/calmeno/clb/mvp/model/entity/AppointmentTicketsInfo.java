/*
 * Read-only holder of the appointment receipt template: a title plus one switch per printable
 * item, such as customer, pet details, project, fees, seller and note. With no setters and only
 * the default constructor, values arrive only by reflective JSON parsing; otherwise every getter
 * returns null.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The appointment receipt template (act appointment_tickets_info). The is_ switches are "1" or "0".
 */
public class AppointmentTicketsInfo {

    /**
     * title holds the heading text, unlike the is_ fields, which are switches.
     */
    private String title;
    /**
     * Switches are Strings, so test them as "1".equals(getIs_phone()), which also reads a missing
     * (null) switch as off.
     */
    private String is_type;
    private String is_time;
    private String is_user_name;
    private String is_phone;
    private String is_address;
    private String is_base_pet;
    private String is_color;
    private String is_weight;
    private String is_ligation;
    private String is_project;
    private String is_way;
    private String is_transfer_fee;
    private String is_deposit;
    private String is_saler;
    private String is_note;

    public String getTitle() {
        return title;
    }

    public String getIs_type() {
        return is_type;
    }

    public String getIs_time() {
        return is_time;
    }

    public String getIs_user_name() {
        return is_user_name;
    }

    public String getIs_phone() {
        return is_phone;
    }

    public String getIs_address() {
        return is_address;
    }

    public String getIs_base_pet() {
        return is_base_pet;
    }

    public String getIs_color() {
        return is_color;
    }

    public String getIs_weight() {
        return is_weight;
    }

    public String getIs_ligation() {
        return is_ligation;
    }

    public String getIs_project() {
        return is_project;
    }

    public String getIs_way() {
        return is_way;
    }

    public String getIs_transfer_fee() {
        return is_transfer_fee;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public String getIs_saler() {
        return is_saler;
    }

    public String getIs_note() {
        return is_note;
    }
}
