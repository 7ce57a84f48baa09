/*
 * Represents one held cart: header fields for its number, note, amount, member (userid, truename
 * and phone) and time, plus a list of detail lines. Every value is a string, money and counts
 * included, so any sum over the lines has to parse them. The detail lines carry only display data:
 * name, thumbnail, price, count and amount.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 挂单: one held cart (cancell_list), with the member it was held for and its lines.
 */
public class CancellList implements Serializable {
    private String id;
    private String cancell_num;
    private String cancell_note;
    /**
     * Stored as sent; nothing here checks it against the sum of the detail amounts.
     */
    private String cancell_amount;
    /**
     * The member fields are null when unset, so code that shows the member should check them
     * first.
     */
    private String userid;
    private String truename;
    private String phone;
    private String inputtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCancell_num() {
        return cancell_num;
    }

    public void setCancell_num(String cancell_num) {
        this.cancell_num = cancell_num;
    }

    public String getCancell_note() {
        return cancell_note;
    }

    public void setCancell_note(String cancell_note) {
        this.cancell_note = cancell_note;
    }

    public String getCancell_amount() {
        return cancell_amount;
    }

    public void setCancell_amount(String cancell_amount) {
        this.cancell_amount = cancell_amount;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    /**
     * Null until set; getDetail returns this same list, so changes made through it change this
     * cart.
     */
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One line of the held cart. No product id is kept, so from this object alone a line can be
     * shown but not matched back to a product.
     */
    public static class DetailBean implements Serializable {
        private String name;
        private String thumb;
        private String ori_price;
        private String numbers;
        /**
         * Stored as sent rather than derived here from ori_price and numbers, so the two need not
         * agree.
         */
        private String amount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getOri_price() {
            return ori_price;
        }

        public void setOri_price(String ori_price) {
            this.ori_price = ori_price;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
