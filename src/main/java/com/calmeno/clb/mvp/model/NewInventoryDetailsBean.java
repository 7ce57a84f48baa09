package com.calmeno.clb.mvp.model;

import java.io.Serializable;

/**
 * One batch line of a product's stock (expiry details); the stock detail screen parses its list
 * from the server's reply into these.
 */
public class NewInventoryDetailsBean implements Serializable {
    private String type_name;
    private String numbers;
    private String inputtime;
    private String user_name;
    private String order_num;

    public String getType_name() {
        return type_name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getOrder_num() {
        return order_num;
    }
}
