package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One way to pay at the cashier's settlement (cash, scan, bookkeeping, card, or a scan channel or
 * member card under them): its name, its two icons, whether it is picked, the act word it stands
 * for and the amount put on it.
 */
public class NewTabPayType implements Serializable {
    private String name;
    private int imgSelete;
    private int imgUnSelete;
    private boolean check;
    private String act;
    private String price;

    public NewTabPayType(String name, String act, int imgSelete, int imgUnSelete) {
        this.name = name;
        this.act = act;
        this.imgSelete = imgSelete;
        this.imgUnSelete = imgUnSelete;
    }

    public String getName() {
        return name;
    }

    public int getImgSelete() {
        return imgSelete;
    }

    public int getImgUnSelete() {
        return imgUnSelete;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAct() {
        return act;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
