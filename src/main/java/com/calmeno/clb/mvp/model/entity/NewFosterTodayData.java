/*
 * Describes one entry of today's foster view, pairing a name and room type with the pet in it.
 * Every field is a String except state, which is an int, and all are read and written directly.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewFosterTodayData implements Serializable {
    private String id;
    private String name;
    private String room_type;
    /**
     * As a primitive int, state reads 0 when never set and can never be null, so 0 cannot be told
     * apart from a missing value. The other fields read null when unset.
     */
    private int state;
    private String petname;
    private String sex;
    /**
     * Kept as text and not resolved here, the same as in the agreement entity.
     */
    private String breed_small_id;
    private String thumb;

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

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPetname() {
        return petname;
    }

    public void setPetname(String petname) {
        this.petname = petname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBreed_small_id() {
        return breed_small_id;
    }

    public void setBreed_small_id(String breed_small_id) {
        this.breed_small_id = breed_small_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
