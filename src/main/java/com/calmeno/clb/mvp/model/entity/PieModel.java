package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * One slice of a category share chart: name, count, percent, a colour resource id and whether it is hidden.
 */
public class PieModel implements Serializable {
    private String name;
    private String count;
    private String percent;
    private int color;
    private boolean hide;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

}
