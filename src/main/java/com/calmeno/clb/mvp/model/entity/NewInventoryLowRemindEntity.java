/*
 * A plain mutable holder for one product. It carries identity, barcode, spec and supplier name,
 * plus its current count and the count it is compared against. Every field is a String with a
 * getter and setter, and the class is Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A product under its low-stock reminder level.
 */
public class NewInventoryLowRemindEntity implements Serializable {
    private String id;
    private String name;
    private String barcode;
    private String spec;
    /**
     * numbers and remind_number are text, so showing the gap needs both parsed: "2" against "10"
     * means 8 short. Nothing here checks that numbers is actually the lower of the two.
     */
    private String numbers;
    private String remind_number;
    private String supplier_name;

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

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getRemind_number() {
        return remind_number;
    }

    public void setRemind_number(String remind_number) {
        this.remind_number = remind_number;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

}
