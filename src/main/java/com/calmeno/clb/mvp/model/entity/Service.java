package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Service implements Serializable {
    public String commission;
    public String id;
    public String typeid;
    public String typename;
    public String barcode;
    public String name;
    public String pym;
    public String sell_price;
    public String member_price;
    public String betweentime;
    public String nodaze;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getBetweentime() {
        return betweentime;
    }

    public void setBetweentime(String betweentime) {
        this.betweentime = betweentime;
    }

    public String getNodaze() {
        return nodaze;
    }

    public void setNodaze(String nodaze) {
        this.nodaze = nodaze;
    }
}
