/*
 * Holds one entry of a foster's care record: when it happened, its state, who handled it, a note
 * and its photos. The getters and setters read and write the fields directly, so the thumb getter
 * returns the stored list itself.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewFosterManageRecordData implements Serializable {
    private String id;
    private String date_time;
    /**
     * state is a String here, while the today entity keeps its state as an int, so the two cannot
     * be compared without conversion.
     */
    private String state;
    private String charger_name;
    private String note;
    /**
     * The element type also implements Serializable, which Java serialization needs when it writes
     * this list along with the record. The list may be null or empty.
     */
    private List<ThumbBean> thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCharger_name() {
        return charger_name;
    }

    public void setCharger_name(String charger_name) {
        this.charger_name = charger_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<ThumbBean> getThumb() {
        return thumb;
    }

    public void setThumb(List<ThumbBean> thumb) {
        this.thumb = thumb;
    }

    /** One photo of the record. */
    public static class ThumbBean implements Serializable {
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
