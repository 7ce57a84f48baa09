/*
 * Holds one bundle promotion as eleven String fields with one-line accessors and no checks.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 套餐组合 (act package_activity_list): type 1 固定组合 / 2 任选组合, price, begin/end in seconds,
 * active_status 1 未开始 / 2 进行中 / 3 已结束. Serializable so that it travels as the "data" extra.
 */
public class NewActivityPackageList implements Serializable {
    private String id;
    private String name;
    /**
     * type selects the bundle kind, but nothing here changes with it. Every field stays present
     * whichever type is set.
     */
    private String type;
    /**
     * price is a single String for the whole bundle. Parse it before comparing it with any goods
     * prices.
     */
    private String price;
    private String begin;
    private String end;
    private String active_status;
    private String number;
    private String persion;
    /**
     * goods is one String, not a list. Whatever items the bundle holds are packed into that text
     * and must be unpacked by the code that reads it.
     */
    private String goods;
    private String note;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getBegin() { return begin; }
    public void setBegin(String begin) { this.begin = begin; }
    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }
    public String getActive_status() { return active_status; }
    public void setActive_status(String active_status) { this.active_status = active_status; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getPersion() { return persion; }
    public void setPersion(String persion) { this.persion = persion; }
    public String getGoods() { return goods; }
    public void setGoods(String goods) { this.goods = goods; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
}
