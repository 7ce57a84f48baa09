/*
 * A mutable, Serializable holder for one staff account row, with all values kept as Strings and
 * returned as given without checks. It carries identity, name, role, phone, last time, lock and
 * admin flags, a password field, a realname status with three image fields, and an appointment
 * flag. Every field but is_appointment has a setter, so that one comes only from a parsed reply
 * and cannot be changed on a copy.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewManagerLis implements Serializable {
    private String id;
    private String truename;
    private String role_name;
    private String phone;
    private String last_time;
    /**
     * is_lock and isoriginaladmin are flag strings that are never turned into booleans here, so
     * callers compare the text themselves.
     */
    private String is_lock;
    private String isoriginaladmin;
    private String password;
    private String realname_status;
    /**
     * The three image fields are independent of each other and of realname_status, so setting one
     * changes nothing else.
     */
    private String realname_image1;
    private String realname_image2;
    private String realname_image3;
    /**
     * setRole_id leaves role_name as it was, so both must be set together to keep a row
     * consistent.
     */
    private String role_id;
    private String is_appointment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIsoriginaladmin() {
        return isoriginaladmin;
    }

    public void setIsoriginaladmin(String isoriginaladmin) {
        this.isoriginaladmin = isoriginaladmin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealname_status() {
        return realname_status;
    }

    public void setRealname_status(String realname_status) {
        this.realname_status = realname_status;
    }

    public String getRealname_image1() {
        return realname_image1;
    }

    public void setRealname_image1(String realname_image1) {
        this.realname_image1 = realname_image1;
    }

    public String getRealname_image2() {
        return realname_image2;
    }

    public void setRealname_image2(String realname_image2) {
        this.realname_image2 = realname_image2;
    }

    public String getRealname_image3() {
        return realname_image3;
    }

    public void setRealname_image3(String realname_image3) {
        this.realname_image3 = realname_image3;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    /**
     * Because there is no setter, this stays null on an object built in code and otherwise keeps
     * the parsed value.
     */
    public String getIs_appointment() {
        return is_appointment;
    }
}
