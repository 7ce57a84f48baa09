package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewPhoneProductManage implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String thumb;

    public String getThumb() {
        return thumb;
    }

    private String sell_price;

    public String getSell_price() {
        return sell_price;
    }

    private String numbers;

    public String getNumbers() {
        return numbers;
    }

    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    private String spec;

    public String getSpec() {
        return spec;
    }

    /** Marked on a picker's list (the points gifts' goods tab). */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
