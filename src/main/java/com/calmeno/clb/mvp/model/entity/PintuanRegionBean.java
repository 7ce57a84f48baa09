/*
 * Describes one group-buy product as text fields for its time window, limits and amounts, plus
 * three int fields. Every field has a getter and a setter, and the class is Serializable, so
 * screens can pass the bean along and update its state.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One group-buy (拼团) product of the zone (pintuan_region). state 0 not started, 1 running; hasDownTimer is set on the screen once its countdown runs.
 */
public class PintuanRegionBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    /**
     * starttime and endtime are kept as raw text, so any countdown must parse them first, and a
     * null or malformed value cannot be parsed.
     */
    private String starttime;
    private String endtime;
    private String status;
    /**
     * limitpercent is text while placepercent is an int; neither is converted into the other here.
     */
    private String limitpercent;
    private String singleamount;
    private String amount;
    /**
     * Ints default to 0, so a bean whose data leaves out state reads as not started, and
     * hasDownTimer reads 0 until a screen sets it.
     */
    private int state;
    private int placepercent;
    private int hasDownTimer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimitpercent() {
        return limitpercent;
    }

    public void setLimitpercent(String limitpercent) {
        this.limitpercent = limitpercent;
    }

    public String getSingleamount() {
        return singleamount;
    }

    public void setSingleamount(String singleamount) {
        this.singleamount = singleamount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPlacepercent() {
        return placepercent;
    }

    public void setPlacepercent(int placepercent) {
        this.placepercent = placepercent;
    }

    public int getHasDownTimer() {
        return hasDownTimer;
    }

    public void setHasDownTimer(int hasDownTimer) {
        this.hasDownTimer = hasDownTimer;
    }
}
