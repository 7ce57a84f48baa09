/*
 * Reminder bean with fifteen private String fields and a getter for each. Only name has a setter,
 * so every other value is assigned outside this class's methods, while name can be replaced after
 * loading.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/** An appointment reminder (addRemin / editRemin): whom to remind of which care (typeid, its name), for which pet, when. */
public class CurrentRemind implements Serializable {
    private String id;
    private String shopid;
    private String openid;
    /**
     * Times stay as raw strings, so comparing or formatting bespeaktime, remindtime or inputtime
     * needs parsing by the reader.
     */
    private String bespeaktime;
    private String phone;
    private String remindman;
    private String remindtime;
    private String sendsms;
    private String issend;
    private String userid;
    private String inputtime;
    private String petname;
    private String name;
    private String type;
    private String typeid;

    public String getId() {
        return id;
    }

    public String getShopid() {
        return shopid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getBespeaktime() {
        return bespeaktime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemindman() {
        return remindman;
    }

    public String getRemindtime() {
        return remindtime;
    }

    public String getSendsms() {
        return sendsms;
    }

    public String getIssend() {
        return issend;
    }

    public String getUserid() {
        return userid;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getPetname() {
        return petname;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeid() {
        return typeid;
    }

    /**
     * Changes only the shown care name and leaves typeid as it was, so the two can disagree after
     * a call.
     */
    public void setName(String name) {
        this.name = name;
    }
}
