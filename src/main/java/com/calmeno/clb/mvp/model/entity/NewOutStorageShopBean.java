/*
 * Holds one goods line of a stock-out: id, quantity, name, total, price, brand name and spec. Each
 * is a String with a getter and setter, and each stays null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewOutStorageShopBean implements Serializable {
    private String id;
    private String numbers;
    private String name;
    /**
     * total is stored, not computed. Setting numbers "2" and price "5" leaves total unchanged
     * rather than making it "10".
     */
    private String total;
    private String price;
    private String brand_name;
    private String spec;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
}

