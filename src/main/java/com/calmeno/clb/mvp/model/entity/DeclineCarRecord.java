/*
 * Page wrapper for card-deduction records. The outer class holds only a list of ListsBean rows,
 * and each row is a mutable bean of eight Strings with getters and setters. Both levels are
 * Serializable, so a whole page can be written at once.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a shop's card-deduction records (shop_bucklecard_record).
 */
public class DeclineCarRecord implements Serializable {
    /**
     * May be null, as nothing here initialises it; check it before iterating a page.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /** One deduction: the member, the card, what it paid for, how much or how many times, and when. */
    public static class ListsBean implements Serializable {
        private String id;
        private String truename;
        private String phone;
        private String card_name;
        private String name;
        /**
         * Count and amount stay strings with no parsing here. A caller summing them must handle
         * null or non-numeric text.
         */
        private String numbers;
        private String amount;
        /**
         * Kept as given. Ordering rows by it needs parsing, since string order only matches time
         * order when every value has the same width.
         */
        private String inputtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }
    }
}
