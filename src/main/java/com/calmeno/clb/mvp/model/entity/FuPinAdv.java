/*
 * Holds a single thumb string, read and replaced through its getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class FuPinAdv implements Serializable {
    private String thumb;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
