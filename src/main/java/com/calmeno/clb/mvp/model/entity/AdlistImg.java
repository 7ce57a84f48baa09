/*
 * Holds one advertising-slot record as plain mutable properties. These are two image paths, a jump
 * type and jump detail, a type, a set of id filter strings, a count string and three lists of
 * AdChildBean. Every property starts as null and changes only through its own setter. No method
 * checks, converts or links one field to another, so any meaning of jump_type or the id strings
 * rests with the code that reads them.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * 广告位商品
 */
public class AdlistImg {

    /**
     * Only the six fields from id through type appear in toString output; every field declared
     * after type is left out of it.
     */
    private String id;
    private String pc_img;
    private String app_img;
    private String jump_type;
    private String jump_detail;
    private String type;


    /**
     * The filter ids are all held as strings, so any numeric comparison needs parsing by the
     * caller, and null means the value was never set.
     */
    private String activeid;
    private String brandid;
    private String bcatid;
    private String scatid;
    private String pettype;
    private String goodsid;
    private String numbers;
    /**
     * The three lists stay null, not empty, until their setters run.
     */
    private List<AdChildBean> brand_list;
    private List<AdChildBean> bcat_list;
    private List<AdChildBean> pettype_list;

    private String mall_type;

    private String url;



    public String getMall_type() {
        return mall_type;
    }

    public void setMall_type(String mall_type) {
        this.mall_type = mall_type;
    }

    public String getActiveid() {
        return activeid;
    }

    public void setActiveid(String activeid) {
        this.activeid = activeid;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getBcatid() {
        return bcatid;
    }

    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    public String getScatid() {
        return scatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public String getPettype() {
        return pettype;
    }

    public void setPettype(String pettype) {
        this.pettype = pettype;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves every field null; because it is declared explicitly, adding another constructor later
     * does not remove this no-argument form.
     */
    public AdlistImg() {
    }

    @Override
    public String toString() {
        // Builds one line such as AdlistImg{id='..', pc_img='..', ...} from the first six fields
        // in declaration order; a null field prints as the text null inside its quotes.
        return "AdlistImg{" +
                "id='" + id + '\'' +
                ", pc_img='" + pc_img + '\'' +
                ", app_img='" + app_img + '\'' +
                ", jump_type='" + jump_type + '\'' +
                ", jump_detail='" + jump_detail + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPc_img() {
        return pc_img;
    }

    public void setPc_img(String pc_img) {
        this.pc_img = pc_img;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_detail() {
        return jump_detail;
    }

    public void setJump_detail(String jump_detail) {
        this.jump_detail = jump_detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AdChildBean> getBrand_list() {
        return brand_list;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getBrand_list.
     */
    public void setBrand_list(List<AdChildBean> brand_list) {
        this.brand_list = brand_list;
    }

    public List<AdChildBean> getBcat_list() {
        return bcat_list;
    }

    public void setBcat_list(List<AdChildBean> bcat_list) {
        this.bcat_list = bcat_list;
    }

    public List<AdChildBean> getPettype_list() {
        return pettype_list;
    }

    public void setPettype_list(List<AdChildBean> pettype_list) {
        this.pettype_list = pettype_list;
    }
}
