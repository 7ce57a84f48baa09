/*
 * Holds one inventory product as Strings: identity, brand, spec, barcode, stock count, unit, image
 * and four prices. Two further fields are selection state kept on the same object, selete and
 * seletebNumbers, which start as false and "0". Because that state lives in the object, replacing
 * it with a freshly built copy resets both.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewInventoryData implements Serializable {
    /**
     * This starts as "0" rather than null, so parsing it gives 0 for an untouched product. Setting
     * it to null or "" removes that guarantee.
     */
    private String seletebNumbers = "0";
    private String id;
    private String name;
    private String avg_price;
    private String brand_name;
    private String spec;
    private String barcode;
    /**
     * numbers is not compared with seletebNumbers anywhere here, so a chosen count of "5" against
     * "3" in stock is not stopped.
     */
    private String numbers;
    private String unit_name;
    private String thumb;
    /**
     * sell_price, member_price, avg_price and standard_purchase_price are separate strings. None
     * is derived from another, so each must be parsed on its own.
     */
    private String sell_price;
    private String member_price;
    /**
     * This defaults to false and is not tied to seletebNumbers, so a product can be marked while
     * its count is still "0" unless calling code keeps the two in step.
     */
    private boolean selete;
    private String standard_purchase_price;

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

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

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }

    public String getStandard_purchase_price() {
        return standard_purchase_price;
    }

    public void setStandard_purchase_price(String standard_purchase_price) {
        this.standard_purchase_price = standard_purchase_price;
    }
}
