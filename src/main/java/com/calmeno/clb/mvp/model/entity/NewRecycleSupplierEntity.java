/*
 * Holds one supplier entry from the recycle bin: id, company name, contact, telephone and
 * inputtime, plus who deleted it and when. All fields are Strings with getters and setters, and
 * each is null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A deleted supplier in the recycle bin.
 */
public class NewRecycleSupplierEntity implements Serializable {
    private String id;
    private String companyname;
    private String contact;
    private String telephone;
    private String inputtime;
    /**
     * delete_manager and delete_time are plain text set independently; nothing here parses the
     * time, so ordering or comparing entries by it needs a parse first.
     */
    private String delete_manager;
    private String delete_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public void setDelete_manager(String delete_manager) {
        this.delete_manager = delete_manager;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

}
