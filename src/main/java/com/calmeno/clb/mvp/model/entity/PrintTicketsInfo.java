/*
 * Carries the cashier receipt template as a plain bean. It has four text fields (title, mark,
 * logo, qrcode) and nineteen is_ switches, each behind its own getter and setter, with no logic
 * tying one field to another. Every field is a String, so the switches stay text and callers
 * compare them with "1" rather than read them as numbers. Any field never set stays null, which
 * matches neither "1" nor "0".
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The cashier receipt template (act get_tickets_info). The is_ switches are "1" or "0".
 */
public class PrintTicketsInfo {

    /**
     * Free text of the template, with no trimming or checks: whatever a setter or the reply puts
     * here is returned unchanged by getTitle, empty string and null included.
     */
    private String title;
    private String mark;
    /**
     * logo and qrcode are kept apart from is_logo and is_qrcode. Setting a switch to "0" does not
     * clear its value, so the value is still present when the switch is set back to "1".
     */
    private String logo;
    private String qrcode;
    /**
     * Each switch is read and written on its own and setting one never changes another, so a
     * complete template needs every switch filled.
     */
    private String is_logo;
    private String is_qrcode;
    private String is_ordernum;
    private String is_date;
    private String is_saler;
    private String is_user_name;
    private String is_user_phone;
    private String is_pet;
    private String is_integral;
    private String is_pname;
    private String is_price;
    private String is_ratio;
    private String is_quantity;
    private String is_sub_total;
    private String is_amount;
    private String is_need_pay;
    private String is_discount;
    private String is_paytype;
    private String is_order_note;

    /**
     * Getters return the stored value and setters replace it, with no default or validation. For
     * example, setIs_date("yes") is kept as is and then matches neither "1" nor "0".
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * getIs_logo returns the raw switch text. A caller testing "1".equals(getIs_logo()) gets false
     * for "0" and for null alike, so an unset switch behaves as off under that test.
     */
    public String getIs_logo() {
        return is_logo;
    }

    public void setIs_logo(String is_logo) {
        this.is_logo = is_logo;
    }

    public String getIs_qrcode() {
        return is_qrcode;
    }

    public void setIs_qrcode(String is_qrcode) {
        this.is_qrcode = is_qrcode;
    }

    public String getIs_ordernum() {
        return is_ordernum;
    }

    public void setIs_ordernum(String is_ordernum) {
        this.is_ordernum = is_ordernum;
    }

    public String getIs_date() {
        return is_date;
    }

    public void setIs_date(String is_date) {
        this.is_date = is_date;
    }

    public String getIs_saler() {
        return is_saler;
    }

    public void setIs_saler(String is_saler) {
        this.is_saler = is_saler;
    }

    public String getIs_user_name() {
        return is_user_name;
    }

    public void setIs_user_name(String is_user_name) {
        this.is_user_name = is_user_name;
    }

    public String getIs_user_phone() {
        return is_user_phone;
    }

    public void setIs_user_phone(String is_user_phone) {
        this.is_user_phone = is_user_phone;
    }

    public String getIs_pet() {
        return is_pet;
    }

    public void setIs_pet(String is_pet) {
        this.is_pet = is_pet;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getIs_pname() {
        return is_pname;
    }

    public void setIs_pname(String is_pname) {
        this.is_pname = is_pname;
    }

    public String getIs_price() {
        return is_price;
    }

    public void setIs_price(String is_price) {
        this.is_price = is_price;
    }

    public String getIs_ratio() {
        return is_ratio;
    }

    public void setIs_ratio(String is_ratio) {
        this.is_ratio = is_ratio;
    }

    public String getIs_quantity() {
        return is_quantity;
    }

    public void setIs_quantity(String is_quantity) {
        this.is_quantity = is_quantity;
    }

    public String getIs_sub_total() {
        return is_sub_total;
    }

    public void setIs_sub_total(String is_sub_total) {
        this.is_sub_total = is_sub_total;
    }

    public String getIs_amount() {
        return is_amount;
    }

    public void setIs_amount(String is_amount) {
        this.is_amount = is_amount;
    }

    public String getIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(String is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getIs_paytype() {
        return is_paytype;
    }

    public void setIs_paytype(String is_paytype) {
        this.is_paytype = is_paytype;
    }

    public String getIs_order_note() {
        return is_order_note;
    }

    public void setIs_order_note(String is_order_note) {
        this.is_order_note = is_order_note;
    }
}
