package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

/**
 * 商品进货统计: 所选日期 (time1 至 time2) 的进货费用合计, 剩余库存合计与一页入库单.
 */
public class JHTJList {
    public String time1;
    public String time2;
    public String income;
    public String remaining;
    public ArrayList<JHTJBean> lists;
}
