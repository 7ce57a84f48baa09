/*
 * Holds the split settings of one product: id, name, barcode, spec, sell and member prices, a
 * split count and a has_breakup flag. Every value is a string with a plain accessor pair. Nothing
 * here computes anything from these values, so callers parse and combine them themselves.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * The split settings of a bulk product (breakup_info).
 */
public class BreakupInfo implements Serializable {
    private String id;
    private String name;
    private String barcode;
    private String spec;
    /**
     * Both prices are strings, so a missing value is null rather than zero, and arithmetic needs
     * parsing first.
     */
    private String sell_price;
    private String member_price;
    /**
     * breakup_num and has_breakup are text, so a test must compare strings or parse them; null
     * means the value was never set.
     */
    private String breakup_num;
    private String has_breakup;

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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getBreakup_num() {
        return breakup_num;
    }

    public void setBreakup_num(String breakup_num) {
        this.breakup_num = breakup_num;
    }

    public String getHas_breakup() {
        return has_breakup;
    }

    public void setHas_breakup(String has_breakup) {
        this.has_breakup = has_breakup;
    }

}
