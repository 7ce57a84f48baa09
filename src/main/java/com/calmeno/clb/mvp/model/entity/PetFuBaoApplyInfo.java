/*
 * Collects the application's photo paths and account details through setters only, with no
 * getters. The values therefore leave the object only through serialization, for example when it
 * travels in the intent to the next step.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A pet-pay application (宠付宝申请) as its steps fill it: the shop's photos (the second step, local paths) and the
 * settlement account (the third step), passed from step to step in the intent's "data".
 */
public class PetFuBaoApplyInfo implements Serializable {
    /**
     * Each field stays null until its step calls the setter, so whatever reads the object must
     * treat null as a step not yet filled.
     */
    private String id_card_front;
    private String id_card_back;
    private String business_license_photo;
    private String brand_photo;
    private String outroom_photo;
    private String product_photo;
    private String inroom_photo;
    /**
     * The account details are all text, including the card number, so leading zeros and long runs
     * of digits are kept unchanged.
     */
    private String account_type;
    private String account_name;
    private String card_num;
    private String bank;
    private String sub_branch;
    private String opencard_area;
    /**
     * bank_card_photo sits with the account fields, not with the shop photos declared above.
     */
    private String bank_card_photo;

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public void setBusiness_license_photo(String business_license_photo) {
        this.business_license_photo = business_license_photo;
    }

    public void setBrand_photo(String brand_photo) {
        this.brand_photo = brand_photo;
    }

    public void setOutroom_photo(String outroom_photo) {
        this.outroom_photo = outroom_photo;
    }

    public void setProduct_photo(String product_photo) {
        this.product_photo = product_photo;
    }

    public void setInroom_photo(String inroom_photo) {
        this.inroom_photo = inroom_photo;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setSub_branch(String sub_branch) {
        this.sub_branch = sub_branch;
    }

    public void setOpencard_area(String opencard_area) {
        this.opencard_area = opencard_area;
    }

    public void setBank_card_photo(String bank_card_photo) {
        this.bank_card_photo = bank_card_photo;
    }
}
