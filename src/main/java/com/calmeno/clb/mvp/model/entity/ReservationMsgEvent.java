package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ReservationMsgEvent implements Serializable {
    private String action;
    public String mid;
    public String ids;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
