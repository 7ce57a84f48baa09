package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Describes a member card template in two groups of String fields. The first group, name, picture,
 * validity, price and note, has getters and setters. The second group, the discount and gift
 * settings below, has getters only, so nothing in this class ever writes them. No field is checked
 * or converted here.
 */
public class MemberCardTemplate implements Serializable {
    private String id;
    private String name;
    private String thumb;
    /**
     * valid_type, begin, end and days are stored side by side; this class does not decide which of
     * them applies or check that they agree.
     */
    private String valid_type;
    private String begin;
    private String end;
    private String days;
    /**
     * Price is text, so a caller must parse it before doing arithmetic.
     */
    private String price;
    /**
     * Read and written like the other first-group fields; this class gives it no further meaning.
     */
    private String seletebNumbers;
    private String use_type;
    private String note;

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

    public String getValid_type() {
        return valid_type;
    }

    public void setValid_type(String valid_type) {
        this.valid_type = valid_type;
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

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The discounts, the gift on opening and the goods picked for them, as the template form sends them. */
    private String percent;
    /**
     * Like every field in this group, it has no setter, so it is null unless something outside the
     * class fills it, for example a reflective JSON parser.
     */
    private String pro_discount;
    private String service_discount;
    private String foster_ratio;
    /**
     * is_gift and is_integral are flags stored as strings, so tests must compare text rather than
     * booleans.
     */
    private String is_gift;
    private String is_integral;
    /**
     * The gift amount is text, and nothing ties it to is_gift, so a caller reads is_gift first
     * before trusting it.
     */
    private String gift_amount;
    private String pro_type;
    private String service_type;
    private String pro_zhekou;
    /**
     * Each _ids field holds its ids as one string, not a list, so a caller must split it before
     * using single ids.
     */
    private String pro_zhekou_ids;
    private String gift_pro;
    private String gift_pro_ids;
    private String service_zhekou;
    private String service_zhekou_ids;

    /**
     * The getters return the stored strings unchanged, null included.
     */
    public String getPercent() {
        return percent;
    }

    public String getPro_discount() {
        return pro_discount;
    }

    public String getService_discount() {
        return service_discount;
    }

    public String getFoster_ratio() {
        return foster_ratio;
    }

    public String getIs_gift() {
        return is_gift;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public String getPro_type() {
        return pro_type;
    }

    public String getService_type() {
        return service_type;
    }

    public String getPro_zhekou() {
        return pro_zhekou;
    }

    public String getPro_zhekou_ids() {
        return pro_zhekou_ids;
    }

    public String getGift_pro() {
        return gift_pro;
    }

    public String getGift_pro_ids() {
        return gift_pro_ids;
    }

    public String getService_zhekou() {
        return service_zhekou;
    }

    public String getService_zhekou_ids() {
        return service_zhekou_ids;
    }
}
