package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One entry of the mall's category tree: its name and the value the server takes (pettype for a
 * pet group, scatid for a category).
 */
public class StoreClassification implements Serializable {
    private String name;
    private String value;
    /** Whether the entry is the one chosen (its row is highlighted). */
    private boolean check;

    public StoreClassification(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
