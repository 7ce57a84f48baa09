/*
 * Holds an invitation activity: its name, its list of InviteActivitDetail tasks, and four share
 * values (showcontent, showtitle, showthumb and limittime). The detail list is null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InviteActivit implements Serializable {
    private String name;
    private List<InviteActivitDetail> detail;
    /**
     * These four fields match the only four fields that InviteActivitDetail has setters for, so
     * they can be copied onto each detail one by one.
     */
    private String showcontent;
    private String showtitle;
    private String showthumb;
    private String limittime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<InviteActivitDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<InviteActivitDetail> detail) {
        this.detail = detail;
    }

    public String getShowcontent() {
        return showcontent;
    }

    public void setShowcontent(String showcontent) {
        this.showcontent = showcontent;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public void setShowtitle(String showtitle) {
        this.showtitle = showtitle;
    }

    public String getShowthumb() {
        return showthumb;
    }

    public void setShowthumb(String showthumb) {
        this.showthumb = showthumb;
    }

    public String getLimittime() {
        return limittime;
    }

    public void setLimittime(String limittime) {
        this.limittime = limittime;
    }

}
