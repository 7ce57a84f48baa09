/*
 * Plain mutable bean of eight String values about a shop: its status, a number, a level and five
 * time fields, each with a getter and a setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable with only String fields, so an instance can be written by Java serialization
 * without further work.
 */
public class Checkrecharge implements Serializable {
    /**
     * All values, the times included, stay as the raw strings given. Nothing here parses or checks
     * them, so format and null handling fall to whoever reads them.
     */
    private String shop_status;
    private String time;
    private String register_time;
    private String updatetime;
    private String audittime;
    private String number;
    private String expiretime;
    private String level;

    public String getShop_status() {
        return shop_status;
    }

    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getAudittime() {
        return audittime;
    }

    public void setAudittime(String audittime) {
        this.audittime = audittime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
