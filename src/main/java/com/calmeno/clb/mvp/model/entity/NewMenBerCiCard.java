/*
 * A mutable, Serializable holder for one count card a member holds. It carries identity, names,
 * image, state, two count figures and validity fields, all as Strings. Every field has both a
 * getter and a setter. Nothing here decrements counts or checks validity; the fields only carry
 * what was set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A member's count card: the service, counts left and given, state and validity.
 */
public class NewMenBerCiCard implements Serializable {
    private String id;
    /**
     * id and pid are two separate keys stored as given, and nothing here links one to the other.
     */
    private String pid;
    private String name;
    private String pro_name;
    private String thumb;
    /**
     * card_state is raw text that stays null if never set, so callers compare it themselves.
     */
    private String card_state;
    /**
     * counts and gift_counts are kept apart as text, so a total needs both parsed: "5" and "1"
     * give 6.
     */
    private String counts;
    private String gift_counts;
    /**
     * valid_type, begin, end and days are all stored. Which of them applies is not decided here,
     * and end is never checked against begin.
     */
    private String valid_type;
    private String begin;
    private String end;
    private String days;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCard_state() {
        return card_state;
    }

    public void setCard_state(String card_state) {
        this.card_state = card_state;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getGift_counts() {
        return gift_counts;
    }

    public void setGift_counts(String gift_counts) {
        this.gift_counts = gift_counts;
    }

    public String getValid_type() {
        return valid_type;
    }

    public void setValid_type(String valid_type) {
        this.valid_type = valid_type;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
