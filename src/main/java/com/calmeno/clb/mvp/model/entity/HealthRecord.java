/*
 * Holds one health record entry as nine String fields, each with a getter and setter. Nothing is
 * validated or defaulted, so any field left unset reads back as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class HealthRecord implements Serializable {
    private String id;
    /**
     * living_id is an id kept as text.
     */
    private String living_id;
    private String name;
    private String type;
    /**
     * Number and time are Strings like every field here, so a reader must parse them before any
     * arithmetic or date handling.
     */
    private String number;
    private String time;
    private String manager_name;
    private String ser_mid;
    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiving_id() {
        return living_id;
    }

    public void setLiving_id(String living_id) {
        this.living_id = living_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getSer_mid() {
        return ser_mid;
    }

    public void setSer_mid(String ser_mid) {
        this.ser_mid = ser_mid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
