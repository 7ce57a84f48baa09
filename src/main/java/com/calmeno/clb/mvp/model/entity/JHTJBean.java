package com.calmeno.clb.mvp.model.entity;

/**
 * 进货统计的一行: 一张入库单 (单号, 类型, 金额, 经手人, 时间).
 */
public class JHTJBean {
    public String order_num;
    public String type_name;
    public String total;
    public String user_name;
    public String create_time;
}
