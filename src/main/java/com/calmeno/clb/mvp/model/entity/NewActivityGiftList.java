/*
 * Serves both full-gift and exchange promotions with one set of String fields and one-line
 * accessors. Nothing in the class marks which kind an instance is, so the reader must know which
 * list it came from.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 满赠 (act gift_activity_list) and 换购 (buy_activity_list) promotions: for persion 0 全部顾客 / 1 会员, on all goods
 * (use_type 0) or those of zhiding (1), spending menkan gets gift (gift_num of each) or, adding add_money, buys it;
 * begin/end in seconds, active_status 1 未开始 / 2 进行中 / 3 已结束. Serializable so that it travels as the "data" extra.
 */
public class NewActivityGiftList implements Serializable {
    private String id;
    private String name;
    private String persion;
    private String use_type;
    private String zhiding;
    private String zhiding_ids;
    /**
     * menkan and add_money are amounts kept as text. A check such as a spend of "120" against
     * menkan "100" needs both values parsed first.
     */
    private String menkan;
    /**
     * gift, gift_ids and gift_num are three parallel Strings that nothing here aligns. A reader
     * that splits them into items must check that they yield the same count.
     */
    private String gift;
    private String gift_ids;
    private String gift_num;
    private String add_money;
    private String begin;
    private String end;
    private String note;
    /**
     * As in the coupon class, active_status is stored as given, not computed from begin and end.
     */
    private String active_status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPersion() { return persion; }
    public void setPersion(String persion) { this.persion = persion; }
    public String getUse_type() { return use_type; }
    public void setUse_type(String use_type) { this.use_type = use_type; }
    public String getZhiding() { return zhiding; }
    public void setZhiding(String zhiding) { this.zhiding = zhiding; }
    public String getZhiding_ids() { return zhiding_ids; }
    public void setZhiding_ids(String zhiding_ids) { this.zhiding_ids = zhiding_ids; }
    public String getMenkan() { return menkan; }
    public void setMenkan(String menkan) { this.menkan = menkan; }
    public String getGift() { return gift; }
    public void setGift(String gift) { this.gift = gift; }
    public String getGift_ids() { return gift_ids; }
    public void setGift_ids(String gift_ids) { this.gift_ids = gift_ids; }
    public String getGift_num() { return gift_num; }
    public void setGift_num(String gift_num) { this.gift_num = gift_num; }
    public String getAdd_money() { return add_money; }
    public void setAdd_money(String add_money) { this.add_money = add_money; }
    public String getBegin() { return begin; }
    public void setBegin(String begin) { this.begin = begin; }
    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getActive_status() { return active_status; }
    public void setActive_status(String active_status) { this.active_status = active_status; }
}
