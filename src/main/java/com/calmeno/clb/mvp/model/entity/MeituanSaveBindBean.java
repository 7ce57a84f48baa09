/*
 * Gathers the fields of one Meituan goods form into a single object with a getter and setter for
 * each, all as Strings. The token travels inside the same object as the goods data, so one
 * instance carries both. Stock, weight and spec appear once each, so the form describes exactly
 * one SKU. No field is checked or converted here, so numbers must be turned into text by the
 * caller before they are set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 美团商品的编辑表单: 新建 (app_initdata) 与修改 (app_update_data) 时发给服务器的字段.
 */
public class MeituanSaveBindBean implements Serializable {
    /**
     * The token is kept with the form data, so a bean reused for a later request must be given a
     * current token again.
     */
    private String token;
    /**
     * The local product id; it is a plain String with no check that the product exists.
     */
    private String productid;
    private String name;
    /**
     * zh_id and zh_name are stored side by side, and nothing here keeps them matching, so setting
     * one without the other can leave them out of step.
     */
    private String zh_id;
    private String zh_name;
    /**
     * tag_id and category_name are likewise set separately and are not checked against each other.
     */
    private String tag_id;
    private String category_name;
    /**
     * Minimum order count and price are text here, so a caller must format numbers before setting
     * them and parse them before any check.
     */
    private String min_order_count;
    private String price;
    /**
     * picture and picture_contents are two separate strings; this class does not split or join
     * them.
     */
    private String picture;
    private String picture_contents;
    /**
     * One stock, weight and spec each, not a list, unlike the list of SkusBean in
     * MeituanSynRequestBean, so this form holds a single SKU.
     */
    private String stock;
    private String weight;
    private String spec;
    private String description;
    /**
     * A String here but an int in MeituanGoodManagerListBean, so copying between the two needs a
     * conversion.
     */
    private String is_sold_out;
    /**
     * Stored as text so leading zeros survive, which a numeric type would drop.
     */
    private String barcode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZh_id() {
        return zh_id;
    }

    public void setZh_id(String zh_id) {
        this.zh_id = zh_id;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getMin_order_count() {
        return min_order_count;
    }

    public void setMin_order_count(String min_order_count) {
        this.min_order_count = min_order_count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture_contents() {
        return picture_contents;
    }

    public void setPicture_contents(String picture_contents) {
        this.picture_contents = picture_contents;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_sold_out() {
        return is_sold_out;
    }

    public void setIs_sold_out(String is_sold_out) {
        this.is_sold_out = is_sold_out;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

}
