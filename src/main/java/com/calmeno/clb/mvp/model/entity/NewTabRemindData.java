/*
 * Carries one care reminder as text fields, each with a getter and a setter. It can be filled from
 * a reply, or built and edited on the device, and because it is Serializable it can be passed
 * between screens. The only field that is not text is check, a selection flag.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewTabRemindData implements Serializable {
    private String remind_id;
    private String name;
    private String remindman;
    private String phone;
    private String remind_time;
    private String is_sms;
    private String is_wechat;
    /**
     * Starts false on every new instance and is not derived from any text field here, so marking
     * the reminder as picked is up to whoever calls setCheck.
     */
    private boolean check;
    private String note;

    public String getRemind_id() {
        return remind_id;
    }

    public void setRemind_id(String remind_id) {
        this.remind_id = remind_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemindman() {
        return remindman;
    }

    public void setRemindman(String remindman) {
        this.remindman = remindman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public String getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(String is_sms) {
        this.is_sms = is_sms;
    }

    public String getIs_wechat() {
        return is_wechat;
    }

    public void setIs_wechat(String is_wechat) {
        this.is_wechat = is_wechat;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
