/*
 * Wraps one page of card recharge rows in a single lists field. Each row holds its id, the isnew
 * marker, the manager name, the input time, the paid and gifted amounts and a note, all as text
 * with getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;
import java.io.Serializable;

/**
 * Card recharge records: a page of recharges.
 */
public class StatCardOpenEntity implements Serializable {
    /**
     * Stays null until it is set, so an absent page and an empty one look different to callers,
     * who must check for null before reading its size.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean implements Serializable {
        private String id;
        private String isnew;
        private String manager_name;
        private String inputtime;
        /**
         * pay_amount and gift_amount are separate text values. Any total of the two must be
         * computed by the caller after parsing both, e.g. "100" and "20" give 120.
         */
        private String pay_amount;
        private String gift_amount;
        private String note;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getGift_amount() {
            return gift_amount;
        }

        public void setGift_amount(String gift_amount) {
            this.gift_amount = gift_amount;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
