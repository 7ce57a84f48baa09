/*
 * Describes one service in the shop's service management list: its type, name, prices, thumbnail
 * and a selected flag. The list fields have setters, but barcode, pinyin, service_time,
 * is_discount and is_repurchase have getters only. Those five are therefore assigned only through
 * reflection or Java deserialization and stay null otherwise.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ShopServiceManage implements Serializable {
    private String id;
    /**
     * is_frequent, is_discount and is_repurchase are text, not booleans, so callers must compare
     * them as strings.
     */
    private String is_frequent;
    private String type_id;
    private String type_name;
    private String name;
    /**
     * A primitive boolean that starts false. getSelected and isSelected both return this same
     * field, so callers may use either accessor name.
     */
    private boolean selected;
    private String member_price;
    private String sell_price;
    private String thumb;
    /** The service form's other fields, which an edit fills back. */
    private String barcode;
    private String pinyin;
    private String service_time;
    private String is_discount;
    private String is_repurchase;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_frequent() {
        return is_frequent;
    }

    public void setIs_frequent(String is_frequent) {
        this.is_frequent = is_frequent;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getService_time() {
        return service_time;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public String getIs_repurchase() {
        return is_repurchase;
    }
}
