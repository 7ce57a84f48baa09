package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * The WeChat small shop's sales in a date range: turnover, followers of the official account, members, and one row
 * per product sold.
 */
public class SmallShopBean {

    private String turnover;
    private String gzh_total;
    private String member_total;
    private List<ListsBean> lists;

    public String getTurnover() {
        return turnover;
    }

    public String getGzh_total() {
        return gzh_total;
    }

    public String getMember_total() {
        return member_total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One product: its name, how many were sold and for how much.
     */
    public static class ListsBean {
        private String name;
        private String numbers;
        private String amount;

        public String getName() {
            return name;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getAmount() {
            return amount;
        }
    }
}
