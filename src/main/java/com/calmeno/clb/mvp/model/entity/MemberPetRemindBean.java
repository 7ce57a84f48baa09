/*
 * Holds one pet reminder as six plain String fields, each with a getter and setter and no logic or
 * checks. Because it is Serializable, a whole reminder can be passed between components by Java
 * serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A remind (vaccine, deworming...) sent or due for a member's pet.
 */
public class MemberPetRemindBean implements Serializable {
    private String id;
    private String name;
    private String pet_name;
    private String remind_time;
    /**
     * is_sms and is_wechat are Strings rather than booleans, so a channel flag is read by
     * comparing text. A null means the flag was never set.
     */
    private String is_sms;
    private String is_wechat;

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

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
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
}
