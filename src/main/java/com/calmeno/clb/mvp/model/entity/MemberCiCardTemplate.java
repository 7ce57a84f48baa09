/*
 * Describes a count-card template: the service it covers, how many uses are bought and given, its
 * price, picture, note, sharing flag and validity, all as Strings. The fields above the 适用项目 note
 * have getters and setters, while product_type and productids have getters only, so this class
 * never writes them.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A count-card template: the service it covers, the counts bought and given, its price and validity.
 */
public class MemberCiCardTemplate implements Serializable {
    private String id;
    private String name;
    private String pro_name;
    /**
     * The counts bought and given are kept as two separate strings; this class neither adds nor
     * parses them.
     */
    private String numbers;
    private String gift_numbers;
    private String price;
    private String thumb;
    private String note;
    /**
     * A sharing flag stored as text, so a caller compares strings.
     */
    private String is_share;
    /**
     * The validity fields are stored side by side, and nothing here decides which of them applies.
     */
    private String valid_type;
    private String begin;
    private String end;
    private String days;
    /**
     * Carries the same name as in MemberCardTemplate and likewise has a getter and setter, with no
     * further meaning given here.
     */
    private String seletebNumbers;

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

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getGift_numbers() {
        return gift_numbers;
    }

    public void setGift_numbers(String gift_numbers) {
        this.gift_numbers = gift_numbers;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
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

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

    /** 适用项目: goods (product_type "1") or services ("2"), by their ids (productids) and names (pro_name). */
    private String product_type;
    /**
     * The ids form one string, not a list, and with no setter this field stays null unless filled
     * from outside the class, for example by a reflective parser.
     */
    private String productids;

    public String getProduct_type() {
        return product_type;
    }

    public String getProductids() {
        return productids;
    }
}
