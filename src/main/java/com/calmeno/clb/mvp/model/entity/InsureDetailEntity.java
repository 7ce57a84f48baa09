/*
 * Holds the detail of one insurance record as flat fields: amount and insurance_sn, a numeric
 * state, the pet's name, breed, age, weight, sex, type and vaccine value, a truename, the begin
 * and end of cover, the business contact block, and latest_thumb. Every field except state is a
 * String, so numbers and dates arrive as text. It shares many field names with InsureListEntity,
 * which adds an id and insurance_name but has no pet details beyond name, breed and sex.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InsureDetailEntity implements Serializable {
    private String amount;
    private String insurance_sn;
    /**
     * State is an int and reads 0 when never set, so an unset record and a record whose state
     * really is 0 look the same.
     */
    private int state;
    private String pet_name;
    private String breed_name;
    private String truename;
    /**
     * Begin and end are kept as text, and nothing here checks their format or that begin precedes
     * end.
     */
    private String begin;
    private String end;
    /**
     * pet_age and pet_weight are Strings, so a reader parses them before comparing or calculating.
     */
    private String pet_age;
    /**
     * has_vaccines is a String, not a boolean, so callers compare its text.
     */
    private String has_vaccines;
    private String pet_weight;
    private String pet_sex;
    private String pet_type;
    /**
     * These five fields repeat InsuranceConfigEntity's fields name for name.
     */
    private String business_name;
    private String social_code;
    private String phone;
    private String email;
    private String address;
    /**
     * latest_thumb has a getter and setter like the rest; nothing here fills it.
     */
    private String latest_thumb;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInsurance_sn() {
        return insurance_sn;
    }

    public void setInsurance_sn(String insurance_sn) {
        this.insurance_sn = insurance_sn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public void setBreed_name(String breed_name) {
        this.breed_name = breed_name;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getPet_age() {
        return pet_age;
    }

    public void setPet_age(String pet_age) {
        this.pet_age = pet_age;
    }

    public String getHas_vaccines() {
        return has_vaccines;
    }

    public void setHas_vaccines(String has_vaccines) {
        this.has_vaccines = has_vaccines;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }

    public String getPet_sex() {
        return pet_sex;
    }

    public void setPet_sex(String pet_sex) {
        this.pet_sex = pet_sex;
    }

    public String getPet_type() {
        return pet_type;
    }

    public void setPet_type(String pet_type) {
        this.pet_type = pet_type;
    }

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

    public String getLatest_thumb() {
        return latest_thumb;
    }

    public void setLatest_thumb(String latest_thumb) {
        this.latest_thumb = latest_thumb;
    }
}
