/*
 * Carries the recharge and open-card receipt template as ten private String fields behind getters
 * only, so callers can read but never change them. It has title, mark and eight switches, a subset
 * of the cashier template's switches.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The recharge/open-card receipt template (act member_recharge_tickets_info). The is_ switches are "1" or "0".
 */
public class RechargeTicketsInfo {

    private String title;
    private String mark;
    /**
     * Unlike the cashier template, there are no logo or qrcode values here, only their switches.
     */
    private String is_logo;
    private String is_qrcode;
    private String is_date;
    private String is_user_name;
    private String is_user_phone;
    private String is_integral;
    private String is_need_pay;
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

    public String getIs_user_name() {
        return is_user_name;
    }

    public String getIs_user_phone() {
        return is_user_phone;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public String getIs_need_pay() {
        return is_need_pay;
    }

    public String getIs_paytype() {
        return is_paytype;
    }
}
