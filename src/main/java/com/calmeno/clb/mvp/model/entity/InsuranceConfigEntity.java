/*
 * Holds five business contact values as Strings: name, social_code, phone, email and address.
 * InsureDetailEntity carries the same five fields under the same names, but no type links the two,
 * so copying from one to the other is done field by field.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InsuranceConfigEntity implements Serializable {
    private String business_name;
    private String social_code;
    private String phone;
    private String email;
    private String address;

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getSocial_code() {
        return social_code;
    }

    public void setSocial_code(String social_code) {
        this.social_code = social_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
