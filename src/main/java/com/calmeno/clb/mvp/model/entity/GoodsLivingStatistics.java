/*
 * Holds the two totals as strings plus one page of items; the outer fields have getters only,
 * while ListsBean exposes public fields.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * 活体进货统计: 所选日期的活体进价合计, 未售活体的进价合计与一页活体.
 */
public class GoodsLivingStatistics {
    /**
     * Totals arrive as strings, so summing or formatting them is left to the caller.
     */
    private String income;
    private String remaining;
    private List<ListsBean> lists;

    public String getIncome() {
        return income;
    }

    public String getRemaining() {
        return remaining;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /** 一只活体: 名字, 品种, 进价, 售价, 状态 (0 未售), 入库时间. */
    public static class ListsBean {
        public String name;
        public String breedname;
        public String p_price;
        public String sell_price;
        public String state;
        public String create_time;
    }
}
