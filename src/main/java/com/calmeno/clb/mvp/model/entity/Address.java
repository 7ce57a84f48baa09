/*
 * Serializable holder of one delivery address: recipient name and phone, a region chain from
 * province down to town with an id for each level, the street address and the default flag.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Address implements Serializable {
    /**
     * The id is a String here, while UserService.getAddress takes an int id and deleAddress a
     * String.
     */
    private String id;
    private String truename;
    private String phone;
    private String town;
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * Each region name has an id field beside it. The id fields are camelCase while is_default is
     * snake_case, so a reflective JSON mapping without annotations expects exactly those keys.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String townId;
    /**
     * The default flag is kept as a String rather than a boolean, so callers compare its text.
     */
    private String is_default;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
