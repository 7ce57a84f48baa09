/*
 * Describes the envelope every server reply is parsed into before the models decode its payload.
 * BaseResponse carries two sets of fields because replies use either capitalised keys (Result,
 * Data, Message, Desc) or lowercase ones (result, msg, data). Each model reads whichever set its
 * endpoint fills. When a reply includes them, page_info and extend_field hold nested objects
 * mapped to PageInfo and ExtendField.
 */
package com.calmeno.clb.mvp.model.api;

import java.io.Serializable;

public class ReceiveData implements Serializable {

    /**
     * The models compare Result or result with Api.RequestSuccess and Base64-decode Data or data.
     * Both result fields are declared with an empty-string initial value.
     */
    public class BaseResponse implements Serializable {
        public String Result = "";
        public String Data;
        public String Message;
        public String Desc;
        public String result = "";
        public String msg;
        public String data;
        public PageInfo page_info;
        public ExtendField extend_field;

        /**
         * extend_field is wrapped in quotes, and ExtendField does not override toString, so it
         * prints as Object's default class name and hash.
         */
        @Override
        public String toString() {
            return "BaseResponse{" +
                    "Result='" + Result + '\'' +
                    ", Data='" + Data + '\'' +
                    ", Message='" + Message + '\'' +
                    ", Desc='" + Desc + '\'' +
                    ", result='" + result + '\'' +
                    ", msg='" + msg + '\'' +
                    ", data='" + data + '\'' +
                    ", page_info=" + page_info +
                    ", extend_field='" + extend_field + '\'' +
                    '}';
        }
    }

    /**
     * manager_count is an Object, so Gson fills it from any JSON type: string, number, object or
     * array. counts is kept as text, while totalPages and currentPage are ints that default to 0
     * when absent.
     */
    public static class PageInfo implements Serializable {
        private Object manager_count;
        private int totalPages;
        private int currentPage;
        private String counts;

        public Object getManager_count() {
            return manager_count;
        }

        public void setManager_count(Object manager_count) {
            this.manager_count = manager_count;
        }


        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        @Override
        public String toString() {
            return "PageInfo{" +
                    "manager_count=" + manager_count +
                    ", totalPages=" + totalPages +
                    ", currentPage=" + currentPage +
                    ", counts='" + counts + '\'' +
                    '}';
        }
    }

    /**
     * Every field is a String, so Gson accepts JSON numbers or strings for them and keeps their
     * text.
     */
    public static class ExtendField implements Serializable {

        private String collect;
        private String decrease_amount;
        private String expire;
        private String join_amount;
        private String profit;
        private String total;
        private String uncollect;

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public String getUncollect() {
            return uncollect;
        }

        public void setUncollect(String uncollect) {
            this.uncollect = uncollect;
        }

        public String getDecrease_amount() {
            return decrease_amount;
        }

        public void setDecrease_amount(String decrease_amount) {
            this.decrease_amount = decrease_amount;
        }

        public String getJoin_amount() {
            return join_amount;
        }

        public void setJoin_amount(String join_amount) {
            this.join_amount = join_amount;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
