/*
 * Holds one product entry from the recycle bin: id, name, image, two prices, and who deleted it
 * and when. All are Strings with getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A deleted product in the recycle bin.
 */
public class NewRecycledProductEntity implements Serializable {
    private String id;
    private String name;
    private String thumb;
    /**
     * sell_price and avg_price are text, so comparing or summing them needs parsing first.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * that is not a number.
     */
    private String sell_price;
    private String avg_price;
    /**
     * delete_manager and delete_time are set independently; setting one leaves the other null.
     */
    private String delete_manager;
    private String delete_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public void setDelete_manager(String delete_manager) {
        this.delete_manager = delete_manager;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

}
