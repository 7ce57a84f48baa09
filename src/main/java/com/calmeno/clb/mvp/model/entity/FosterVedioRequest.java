/*
 * Holds one foster video request: its id, time, room, pet name and user name, each a string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class FosterVedioRequest implements Serializable {
    /**
     * id has only a getter, so only reflection or code in this class can set it; the other four
     * fields also have setters.
     */
    private String id;
    private String inputtime;
    private String room_info;
    private String petname;
    private String username;

    public String getId() {
        return id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getRoom_info() {
        return room_info;
    }

    public void setRoom_info(String room_info) {
        this.room_info = room_info;
    }

    public String getPetname() {
        return petname;
    }

    public void setPetname(String petname) {
        this.petname = petname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
