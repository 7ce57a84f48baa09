/*
 * Holds the values of a printed foster agreement as public strings that callers set directly;
 * nothing validates or formats them, and toString is the only method.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 寄养协议的打印内容: 甲方为店铺, 乙方为寄养人
 */
public class FosterPrint implements Serializable {
    /** 协议正文与编号 */
    public String foster_protocol;
    public String protocol_num;
    public String jiafang;
    public String jiafang_dh;
    public String yifang;
    public String yifang_dh;
    public String yifang_dizhi;
    public String petName;
    public String petSex;
    public String petType;
    public String petColor;
    public String price;
    public String startTime;
    public String entTime;
    public String yucun;
    public String remark;
    public String order;
    public String cashier;
    public String name;
    public String phone;
    public String chong;
    public String song;
    public String payType;
    public String total;

    /**
     * Prints only ten fields; jiafang_dh, yifang_dh, yifang_dizhi, petSex, petType, petColor,
     * remark, cashier, name, phone, chong, song, payType and foster_protocol are left out, so a
     * log of this object never shows them, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "FosterPrint{protocol_num='" + protocol_num + "', jiafang='" + jiafang + "', yifang='" + yifang
                + "', petName='" + petName + "', price='" + price + "', startTime='" + startTime + "', entTime='" + entTime
                + "', yucun='" + yucun + "', order='" + order + "', total='" + total + "'}";
    }
}
