/*
 * Holds one service record, including its prices and commission, as public text fields that
 * callers read and write directly without accessors.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Service implements Serializable {
    public String commission;
    public String id;
    public String typeid;
    public String typename;
    public String barcode;
    public String name;
    public String pym;
    public String sell_price;
    public String member_price;
    public String betweentime;
    public String nodaze;
}
