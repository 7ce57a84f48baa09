/*
 * Holds a coupon setup as twenty String fields with one-line accessors and no logic of its own.
 * Every code, amount, count and time is kept as text. Any code that fills a form from it, or
 * decides which fields apply, must compare the codes as Strings and parse the numbers itself.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 店铺优惠券 (act coupon_activity_list): face value price, usable from menkan, on all goods (use_type 0) or those of
 * zhiding (1); qudao 0 门店 / 1 线上商城, is_diejia 1 stacks with other offers; toufang 0 顾客领取 (number in all,
 * zhangshu each) / 1 发给指定会员 (member_ids); valid_type 0 fixed begin/end (seconds) / 1 time_day days after receipt.
 * Serializable so that it travels as the "data" extra.
 */
public class NewActivityCouponList implements Serializable {
    private String id;
    private String name;
    private String price;
    private String menkan;
    private String use_type;
    /**
     * zhiding and zhiding_ids travel as a pair of Strings that the class never keeps in step.
     * Editing one leaves the other as it was.
     */
    private String zhiding;
    private String zhiding_ids;
    private String qudao;
    private String is_diejia;
    private String toufang;
    private String number;
    private String zhangshu;
    /**
     * member_ids and member_names form the same kind of pair for the toufang 1 case. Each is a
     * single String that this class never splits or checks.
     */
    private String member_ids;
    private String member_names;
    private String valid_type;
    /**
     * Which time fields count depends on valid_type: begin and end for 0, time_day for 1. All
     * three keep whatever was set, so the unused ones may still hold values.
     */
    private String begin;
    private String end;
    private String time_day;
    private String note;
    /**
     * active_status is stored as given and never derived from begin and end. It reflects the last
     * value set, not the current clock.
     */
    private String active_status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getMenkan() { return menkan; }
    public void setMenkan(String menkan) { this.menkan = menkan; }
    public String getUse_type() { return use_type; }
    public void setUse_type(String use_type) { this.use_type = use_type; }
    public String getZhiding() { return zhiding; }
    public void setZhiding(String zhiding) { this.zhiding = zhiding; }
    public String getZhiding_ids() { return zhiding_ids; }
    public void setZhiding_ids(String zhiding_ids) { this.zhiding_ids = zhiding_ids; }
    public String getQudao() { return qudao; }
    public void setQudao(String qudao) { this.qudao = qudao; }
    public String getIs_diejia() { return is_diejia; }
    public void setIs_diejia(String is_diejia) { this.is_diejia = is_diejia; }
    public String getToufang() { return toufang; }
    public void setToufang(String toufang) { this.toufang = toufang; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getZhangshu() { return zhangshu; }
    public void setZhangshu(String zhangshu) { this.zhangshu = zhangshu; }
    public String getMember_ids() { return member_ids; }
    public void setMember_ids(String member_ids) { this.member_ids = member_ids; }
    public String getMember_names() { return member_names; }
    public void setMember_names(String member_names) { this.member_names = member_names; }
    public String getValid_type() { return valid_type; }
    public void setValid_type(String valid_type) { this.valid_type = valid_type; }
    public String getBegin() { return begin; }
    public void setBegin(String begin) { this.begin = begin; }
    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }
    public String getTime_day() { return time_day; }
    public void setTime_day(String time_day) { this.time_day = time_day; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getActive_status() { return active_status; }
    public void setActive_status(String active_status) { this.active_status = active_status; }
}
