/*
 * Describes one pet of a member: name, picture, breed, birthday, sex, ligation state, colour,
 * height, weight and note, all as Strings, plus a boolean check flag. Each field has a plain
 * getter and setter, and check has two getters that both return the same field.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberPetList implements Serializable {
    /**
     * A primitive boolean, so each new pet starts unchecked and only setCheck changes it.
     */
    private boolean check;
    private String id;
    private String name;
    private String thumb;
    private String breed;
    /**
     * Birthday is text; this class computes no age from it.
     */
    private String birthday;
    private String sex;
    /**
     * A ligation flag stored as text, so a caller compares strings.
     */
    private String is_ligation;
    private String color;
    /**
     * Height and weight are text, so a caller parses them before comparing or charting.
     */
    private String height;
    private String weight;
    private String note;

    /**
     * getCheck and isCheck return the same field, so code or tools that look for either accessor
     * name both find it.
     */
    public boolean getCheck() {
        return check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIs_ligation() {
        return is_ligation;
    }

    public void setIs_ligation(String is_ligation) {
        this.is_ligation = is_ligation;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
