/*
 * Holds one consumption receipt in three parts: printer_info with the header texts and show flags,
 * foster_info with the owner and pet, and consume_list with one entry per billed line. The getters
 * and setters pass values straight through. Nothing here parses, checks or defaults a value, so
 * every field is null until set, and callers must handle null and parse numbers themselves. Unlike
 * several sibling entities, the class does not implement Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * The data of one foster consumption receipt (act foster_consume_printer).
 */
public class NewFosterConsumeInfo {

    /**
     * The same nested class name appears in the deposit and agreement entities, but each is a
     * separate type with its own fields, so an instance of one cannot be assigned to another.
     */
    private PrinterInfoBean printer_info;
    private FosterInfoBean foster_info;
    /**
     * May be null or empty when the receipt has no lines. The getter returns the stored list
     * itself, so any change made through it shows in this object.
     */
    private List<ConsumeListBean> consume_list;

    public PrinterInfoBean getPrinter_info() {
        return printer_info;
    }

    public void setPrinter_info(PrinterInfoBean printer_info) {
        this.printer_info = printer_info;
    }

    public FosterInfoBean getFoster_info() {
        return foster_info;
    }

    public void setFoster_info(FosterInfoBean foster_info) {
        this.foster_info = foster_info;
    }

    public List<ConsumeListBean> getConsume_list() {
        return consume_list;
    }

    public void setConsume_list(List<ConsumeListBean> consume_list) {
        this.consume_list = consume_list;
    }

    /**
     * Every is_ field is a String, not a boolean, so a caller must compare it against the expected
     * text. An unset flag reads as null, not false.
     */
    public static class PrinterInfoBean {

        private String title;
        private String mark;
        /**
         * logo and qrcode are stored apart from is_logo and is_qrcode, and nothing here ties a
         * value to its flag or keeps the two in step.
         */
        private String logo;
        private String qrcode;
        private String is_logo;
        private String is_qrcode;
        private String is_amount;
        private String is_date;
        private String is_pet;
        private String is_user_name;
        private String is_user_phone;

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

        public String getIs_amount() {
            return is_amount;
        }

        public void setIs_amount(String is_amount) {
            this.is_amount = is_amount;
        }

        public String getIs_date() {
            return is_date;
        }

        public void setIs_date(String is_date) {
            this.is_date = is_date;
        }

        public String getIs_pet() {
            return is_pet;
        }

        public void setIs_pet(String is_pet) {
            this.is_pet = is_pet;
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
    }

    /**
     * Carries only the owner and pet identity. The deposit entity adds a deposit field, and the
     * agreement entity adds many more.
     */
    public static class FosterInfoBean {

        private String truename;
        private String phone;
        private String petname;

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
    }

    /**
     * All four fields are Strings, so a line total, or any comparison of price with ori_price,
     * needs parsing first. A null or non-numeric num or price would fail that parsing, and this
     * class gives no fallback.
     */
    public static class ConsumeListBean {

        private String name;
        private String num;
        private String price;
        private String ori_price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOri_price() {
            return ori_price;
        }

        public void setOri_price(String ori_price) {
            this.ori_price = ori_price;
        }
    }
}
