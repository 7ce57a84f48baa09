/*
 * Holds one deposit receipt in three parts: printer_info with header texts and show flags,
 * foster_info with the owner, the pet and a deposit figure, and deposit with the single movement
 * being printed. All three are plain containers with paired getters and setters, and no value is
 * parsed or checked, so each field is null until set. Its PrinterInfoBean has is_paytype and
 * is_saler where the consume receipt's version has is_date. Code that fills or reads one receipt's
 * printer settings therefore cannot reuse the other's class.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The data of one foster deposit receipt (act foster_deposit_printer).
 */
public class NewFosterDepositInfo {

    /**
     * A distinct type from the same-named nested class in the consume and agreement entities, so
     * instances cannot be passed between them.
     */
    private PrinterInfoBean printer_info;
    private FosterInfoBean foster_info;
    /**
     * The one movement this receipt is about, held apart from foster_info.deposit. No code here
     * relates the two figures or keeps them consistent.
     */
    private DepositBean deposit;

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

    public DepositBean getDeposit() {
        return deposit;
    }

    public void setDeposit(DepositBean deposit) {
        this.deposit = deposit;
    }

    /**
     * Every flag is a String with no default, so an unset flag reads as null rather than false,
     * and callers must compare text instead of testing a boolean.
     */
    public static class PrinterInfoBean {

        private String title;
        private String mark;
        private String logo;
        private String qrcode;
        private String is_logo;
        private String is_qrcode;
        private String is_amount;
        /**
         * These two flags sit beside deposit.payment and deposit.manager_name, but the class
         * itself does not link a flag to its value.
         */
        private String is_paytype;
        private String is_pet;
        private String is_saler;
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

        public String getIs_paytype() {
            return is_paytype;
        }

        public void setIs_paytype(String is_paytype) {
            this.is_paytype = is_paytype;
        }

        public String getIs_pet() {
            return is_pet;
        }

        public void setIs_pet(String is_pet) {
            this.is_pet = is_pet;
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
    }

    public static class FosterInfoBean {

        private String truename;
        private String phone;
        private String petname;
        /**
         * Kept as text like every other figure here, so it may be null and must be parsed before
         * any arithmetic.
         */
        private String deposit;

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

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }
    }

    /**
     * types "0" is a top-up, otherwise a refund of the deposit.
     */
    public static class DepositBean {

        /**
         * amount is a String that is never parsed here. Whether the movement adds or returns money
         * is carried separately in types, so a reader must check both fields.
         */
        private String amount;
        private String manager_name;
        private String payment;
        /**
         * Because this is a String, test it with "0".equals(types) rather than ==. That form also
         * copes with a null value without throwing.
         */
        private String types;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }
    }
}
