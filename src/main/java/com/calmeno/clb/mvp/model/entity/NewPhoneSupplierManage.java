/*
 * Holds one supplier contact's id, company name, contact person, telephone, address and note. Each
 * is a String with a getter and setter and no validation.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A supplier contact (supplier_list).
 */
public class NewPhoneSupplierManage implements Serializable {
    /**
     * The id field is contacts_id, so code reading an id from this type calls getContacts_id; any
     * field may be null or empty, because setters store what they get unchanged.
     */
    private String contacts_id;
    private String companyname;
    private String contact;
    private String telephone;
    private String address;
    private String note;

    public String getContacts_id() {
        return contacts_id;
    }

    public void setContacts_id(String contacts_id) {
        this.contacts_id = contacts_id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
