/*
 * Describes one line of a member's points ledger: its id, title, points, a person's name and the
 * time it was entered, all as Strings with plain getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One line of a member's points ledger.
 */
public class MemberIntegral implements Serializable {
    private String id;
    private String title;
    /**
     * Points are text, so any sign or total must be parsed before arithmetic.
     */
    private String point;
    private String truename;
    /**
     * The entry time is kept as text, so a caller parses it before sorting by time.
     */
    private String inputtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }
}
