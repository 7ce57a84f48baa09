/*
 * Holds a list of ledger rows as ListBean objects, the same type that Books.toListBean builds, so
 * rows from the server and rows converted from Books share one shape. Every ListBean value is
 * text, the amount included, and each row has its own page_info reference. Nothing here checks or
 * converts the values; the list and any unset field stay null.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

import java.io.Serializable;
import java.util.List;

public class BooksList implements Serializable {
    /**
     * Null until set; getList returns this same list, so edits made through it change this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Paging of the list (total pages …), sent with the rows.
         */
        public ReceiveData.PageInfo page_info;
        private String name;
        private String id;
        /**
         * Carries the same codes as Books.types, which toListBean copies across unchanged.
         */
        private String type;
        /**
         * Text. When built by Books.toListBean it has the String.valueOf(double) form, for example
         * "12.0", so any parsing must accept a decimal point.
         */
        private String amount;
        private String paytype;
        private String books_time;
        private String manager_name;
        private String project_id;
        private String note;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getBooks_time() {
            return books_time;
        }

        public void setBooks_time(String books_time) {
            this.books_time = books_time;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
