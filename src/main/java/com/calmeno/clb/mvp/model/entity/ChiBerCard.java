/*
 * Plain mutable bean of one member card: its own id, a member id (mid), the holder's name and
 * phone, the card type, the remaining amount and counts, and valid_name. Every field is a String
 * with a getter and a setter, and the class is Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A member holding a card of a given template: the card, its holder and what is left on it.
 */
public class ChiBerCard implements Serializable {
    private String id;
    private String mid;
    private String name;
    private String phone;
    private String type;
    /**
     * Balance and remaining counts arrive as strings. A caller doing sums must parse them and cope
     * with null or non-numeric text.
     */
    private String amount;
    private String counts;
    private String valid_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getValid_name() {
        return valid_name;
    }

    public void setValid_name(String valid_name) {
        this.valid_name = valid_name;
    }
}
