/*
 * Holds one product: name, id, image, price, stock count, barcode, spec, a selection flag and the
 * product form's remaining fields. Only name, id and selected have setters. Every other field has
 * just a getter, so nothing in this code writes it, and a new instance reads null for it. All
 * values except selected are Strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewPhoneProductManage implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * thumb, sell_price, numbers, barcode and spec have no setters, so they stay null on instances
     * built through the setters here.
     */
    private String thumb;

    public String getThumb() {
        return thumb;
    }

    private String sell_price;

    public String getSell_price() {
        return sell_price;
    }

    private String numbers;

    public String getNumbers() {
        return numbers;
    }

    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    private String spec;

    public String getSpec() {
        return spec;
    }

    /** Marked on a picker's list (the points gifts' goods tab). */
    private boolean selected;

    /**
     * Primitive boolean, so it reads false until setSelected(true) runs on this instance.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The product form's other fields (add_product / edit_product), which an edit fills back. */
    private String more_barcode;
    /**
     * pinyin through pet_type, like more_barcode, have getters only; each reads null unless filled
     * by something outside this class.
     */
    private String pinyin;
    private String weight;
    private String member_price;
    private String purchase_price;
    private String standard_purchase_price;
    private String avg_price;
    private String shelf_life;
    private String supplier_id;
    private String supplier_name;
    /**
     * is_discount, is_repurchase, is_negative and is_remind are Strings, so a check on them
     * compares text; remind_number is a separate string, and nothing here ties it to is_remind.
     */
    private String is_discount;
    private String is_repurchase;
    private String is_negative;
    private String is_remind;
    private String remind_number;
    /**
     * bcatid and scatid are two category ids, and category_name is one separate name; nothing here
     * derives the name from the ids.
     */
    private String bcatid;
    private String scatid;
    private String category_name;
    private String unit_name;
    /**
     * brand_id and brand_name, like supplier_id and supplier_name, are independent pairs; nothing
     * keeps each name matching its id.
     */
    private String brand_id;
    private String brand_name;
    private String pet_type;

    public String getMore_barcode() {
        return more_barcode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getWeight() {
        return weight;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public String getStandard_purchase_price() {
        return standard_purchase_price;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getShelf_life() {
        return shelf_life;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public String getIs_repurchase() {
        return is_repurchase;
    }

    public String getIs_negative() {
        return is_negative;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public String getRemind_number() {
        return remind_number;
    }

    public String getBcatid() {
        return bcatid;
    }

    public String getScatid() {
        return scatid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getPet_type() {
        return pet_type;
    }
}
