/*
 * Describes one line of a Meituan order: the food name, its price, and the box count and box
 * price, with plain getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * One line of a Meituan takeaway order.
 */
public class MeituanOrderDetailItem {

    private String food_name;
    /**
     * Price and box_price are doubles, unlike the string money fields of MeituanOrderDetail, so
     * sums carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    /**
     * Primitive, so an absent box count reads 0 rather than null.
     */
    private int box_num;
    private double box_price;

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getBox_num() {
        return box_num;
    }

    public void setBox_num(int box_num) {
        this.box_num = box_num;
    }

    public double getBox_price() {
        return box_price;
    }

    public void setBox_price(double box_price) {
        this.box_price = box_price;
    }
}
