/*
 * Holds one foster agreement in two parts. printer_info carries the header, shop contact,
 * agreement text, copy count and a set of show flags; foster_info carries owner, pet, stay and
 * money details. Both are plain containers whose getters and setters pass values straight through,
 * so every field is null until set and nothing is parsed or checked. Unlike the consume and
 * deposit receipts, there is no list or movement part, so everything for the agreement comes from
 * these two objects.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The data of one foster agreement (act foster_protocol_printer).
 */
public class NewFosterProtocolInfo {

    /**
     * A separate type from the other receipts' PrinterInfoBean, with shop and agreement fields
     * that those classes lack.
     */
    private PrinterInfoBean printer_info;
    private FosterInfoBean foster_info;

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

    public static class PrinterInfoBean {

        private String title;
        private String mark;
        private String logo;
        private String qrcode;
        private String shop_name;
        private String telephone;
        private String address;
        /**
         * Holds the agreement text exactly as set. This class does not split, trim or limit its
         * length.
         */
        private String protocol;
        /**
         * A String, so a caller that wants a copy count must parse it and decide what to do with
         * null, zero or text that is not a number. Nothing here clamps or checks it.
         */
        private String print_num;
        /**
         * Each is_ flag is a String with no default, so an unset flag reads as null. is_shop_name,
         * is_shop_phone and is_shop_address sit beside shop_name, telephone and address, but the
         * names do not match one to one, and no code here ties a flag to its value.
         */
        private String is_logo;
        /**
         * is_note and is_price have no value field with the same stem in this class.
         */
        private String is_note;
        private String is_pet;
        private String is_price;
        private String is_shop_address;
        private String is_shop_name;
        private String is_shop_phone;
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

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getIs_logo() {
            return is_logo;
        }

        public void setIs_logo(String is_logo) {
            this.is_logo = is_logo;
        }

        public String getIs_note() {
            return is_note;
        }

        public void setIs_note(String is_note) {
            this.is_note = is_note;
        }

        public String getIs_pet() {
            return is_pet;
        }

        public void setIs_pet(String is_pet) {
            this.is_pet = is_pet;
        }

        public String getIs_price() {
            return is_price;
        }

        public void setIs_price(String is_price) {
            this.is_price = is_price;
        }

        public String getIs_shop_address() {
            return is_shop_address;
        }

        public void setIs_shop_address(String is_shop_address) {
            this.is_shop_address = is_shop_address;
        }

        public String getIs_shop_name() {
            return is_shop_name;
        }

        public void setIs_shop_name(String is_shop_name) {
            this.is_shop_name = is_shop_name;
        }

        public String getIs_shop_phone() {
            return is_shop_phone;
        }

        public void setIs_shop_phone(String is_shop_phone) {
            this.is_shop_phone = is_shop_phone;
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
     * Much wider than the receipts' foster_info: besides owner and pet it carries sex, breed id,
     * foster way, stay dates, price, deposit and remark.
     */
    public static class FosterInfoBean {

        private String truename;
        private String phone;
        private String petname;
        private String sex;
        /**
         * Kept exactly as given and not resolved to anything in this class.
         */
        private String breed_small_id;
        private String foster_way;
        /**
         * startime and endtime are text with no order check, so an agreement whose end comes
         * before its start is stored unchanged.
         */
        private String startime;
        private String endtime;
        /**
         * price and deposit are Strings, so parse them and handle null before any sum or
         * comparison.
         */
        private String price;
        private String deposit;
        private String remark;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBreed_small_id() {
            return breed_small_id;
        }

        public void setBreed_small_id(String breed_small_id) {
            this.breed_small_id = breed_small_id;
        }

        public String getFoster_way() {
            return foster_way;
        }

        public void setFoster_way(String foster_way) {
            this.foster_way = foster_way;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
