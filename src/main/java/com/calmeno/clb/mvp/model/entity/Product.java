/*
 * A product record in public String fields: two ids, name, barcode, sell and member price, and
 * numbers, none of them parsed here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Product implements Serializable {
    public String id;
    public String productid;
    public String name;
    public String barcode;
    public String sell_price;
    public String numbers;
    public String member_price;
}
