/*
 * Public-field Serializable bean of eight Strings for one consumption entry, read and written
 * directly with no accessors.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CurrentConsume implements Serializable {
    public String type;
    public String name;
    public String numbers;
    public String prices;
    public String ratio;
    public String amount;
    public String ori_price;
    public String medicine_type;
}
