/*
 * Holds one picked goods entry whose eight values are all fixed by the constructor. No setters
 * follow, so a changed pick needs a new instance. It is Serializable, and every field is a String,
 * so the whole object can go through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One item picked in the cashier goods picker: its kind (NewCashierSearchSeleteActivity.TYPE_*),
 * id, name, picture, spec, stock, member and sale price.
 */
public class CashierSearchSeleteEntity implements Serializable {
    private String type;
    private String pid;
    private String name;
    private String thumb;
    private String spec;
    /**
     * Stock and both prices stay as the strings given. A caller doing arithmetic on them must
     * parse them itself and handle null or non-numeric text.
     */
    private String numbers;
    private String member_price;
    private String sell_price;

    public CashierSearchSeleteEntity(String type, String pid, String name, String thumb, String spec, String numbers,
                                     String member_price, String sell_price) {
        this.type = type;
        this.pid = pid;
        this.name = name;
        this.thumb = thumb;
        this.spec = spec;
        this.numbers = numbers;
        this.member_price = member_price;
        this.sell_price = sell_price;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSpec() {
        return spec;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getSell_price() {
        return sell_price;
    }
}
