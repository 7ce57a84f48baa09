/*
 * A mutable holder for one purchase-order line. It carries product, spec, unit, price, quantity
 * and two category id/name pairs as Strings, plus a client-side select flag. Every field has a
 * getter and setter, and the class is Serializable, so a list of rows can be edited in place and
 * passed on whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A line of a mall purchase order waiting to be put in stock (mall_stock_list).
 */
public class NewGoodsStockInBean implements Serializable {
    /**
     * id and productid are two separate keys, and neither is derived from the other, so a row
     * built by hand needs both set.
     */
    private String id;
    private String productid;
    private String productname;
    private String thumb;
    private String spec;
    private String unit_name;
    /**
     * price and numbers are text, so a line value needs both parsed first: "12.50" and "4" give
     * 50.00. A null or empty value makes that parse fail.
     */
    private String price;
    private String numbers;
    private String bcatid;
    private String bcat_name;
    private String scatid;
    private String scat_name;
    /** Rows start picked: the screen opens on 取消全选. */
    private boolean select = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getBcatid() {
        return bcatid;
    }

    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    public String getBcat_name() {
        return bcat_name;
    }

    public void setBcat_name(String bcat_name) {
        this.bcat_name = bcat_name;
    }

    public String getScatid() {
        return scatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public String getScat_name() {
        return scat_name;
    }

    public void setScat_name(String scat_name) {
        this.scat_name = scat_name;
    }

    /**
     * An object built through the implicit constructor starts at true, and it stays picked until
     * setSelect(false) is called.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
