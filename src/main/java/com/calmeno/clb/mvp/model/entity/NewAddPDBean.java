/*
 * Represents one stock-count line: product identity fields, counts and prices, each with a getter
 * and setter. One field is a double; the rest are Strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A line of a stock count (stock_list).
 */
public class NewAddPDBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    /**
     * barcode is kept as text, so any leading zeros survive.
     */
    private String barcode;
    private String spec;
    private String unit_name;
    /**
     * numbers and relative_numbers are both Strings and are not linked here. Any relation between
     * them is left to the code that reads them.
     */
    private String numbers;
    private String relative_numbers;
    /**
     * relative_amount is the only primitive field, so it reads 0.0 rather than null when never
     * set. It can be used in arithmetic directly, while avg_price still needs parsing.
     */
    private double relative_amount;
    private String avg_price;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getRelative_numbers() {
        return relative_numbers;
    }

    public void setRelative_numbers(String relative_numbers) {
        this.relative_numbers = relative_numbers;
    }

    public double getRelative_amount() {
        return relative_amount;
    }

    public void setRelative_amount(double relative_amount) {
        this.relative_amount = relative_amount;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

}
