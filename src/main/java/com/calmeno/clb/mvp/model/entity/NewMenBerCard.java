/*
 * A mutable, Serializable holder for one member card. It mixes card data (type, amounts, counts,
 * validity, linked products and pets) with a client-side check flag. Apart from pro_name, which
 * has only a getter, the String fields listed before check all have both a getter and setter.
 * Values are stored as given: nothing here parses amounts or counts, compares begin with end, or
 * checks the id lists against the items they name.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewMenBerCard implements Serializable {
    private String type;
    private String card_valid;
    private String thumb;
    private String name;
    /**
     * check defaults to false, and a card becomes checked only through setCheck(true).
     */
    private boolean check;
    /**
     * amount and gift_amount are separate strings, so a combined value such as "100" plus "20"
     * giving 120 has to be worked out by the caller.
     */
    private String amount;
    private String gift_amount;
    /**
     * counts and gift_counts follow the same pattern: two strings the caller adds up, so "10" and
     * "2" make 12.
     */
    private String counts;
    private String gift_counts;
    private String pid;
    /**
     * valid_type, begin, end and days are all kept. Nothing here chooses between a date range and
     * a number of days, or fills one from the other.
     */
    private String valid_type;
    private String begin;
    private String end;
    /**
     * productids and pet_ids are single strings rather than lists, so any splitting into separate
     * ids happens outside this class.
     */
    private String productids;
    private String product_type;
    private String barcode;
    private String id;
    private String pet_ids;
    private String pet;
    private String get_way;
    private String days;
    private String pro_name;

    /**
     * pro_name has no setter, so on an object built in code it stays null and only a parsed value
     * fills it.
     */
    public String getPro_name() {
        return pro_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCard_valid() {
        return card_valid;
    }

    public void setCard_valid(String card_valid) {
        this.card_valid = card_valid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public void setGift_amount(String gift_amount) {
        this.gift_amount = gift_amount;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getGift_counts() {
        return gift_counts;
    }

    public void setGift_counts(String gift_counts) {
        this.gift_counts = gift_counts;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public String getProductids() {
        return productids;
    }

    public void setProductids(String productids) {
        this.productids = productids;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPet_ids() {
        return pet_ids;
    }

    public void setPet_ids(String pet_ids) {
        this.pet_ids = pet_ids;
    }

    public String getPet() {
        return pet;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public String getGet_way() {
        return get_way;
    }

    public void setGet_way(String get_way) {
        this.get_way = get_way;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * The settings that the card takes from its template (price, discounts, gifts, note), which its detail
     * (MemberCardDetailsActivity) shows in the template's form.
     */
    private String price;
    private String note;
    private String use_type;
    private String percent;
    private String pro_discount;
    private String service_discount;
    private String foster_ratio;
    private String is_gift;
    private String pro_type;
    private String service_type;
    private String pro_zhekou;
    private String pro_zhekou_ids;
    private String gift_pro;
    private String gift_pro_ids;
    private String service_zhekou;
    private String service_zhekou_ids;
}
