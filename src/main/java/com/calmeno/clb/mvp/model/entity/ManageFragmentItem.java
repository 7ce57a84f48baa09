/*
 * Holds one tile of a management grid: a name and an int image id given to the constructor, plus
 * an id and an is_common string that only their setters fill.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ManageFragmentItem implements Serializable {
    private String is_common;
    private String id;
    private String name;
    private int imgId;

    /**
     * Only name and imgId are taken here, so id and is_common stay null until setId and
     * setIs_common are called.
     */
    public ManageFragmentItem(String name, int imgId) {
        this.name = name;
        this.imgId = imgId;
    }

    public String getIs_common() {
        return is_common;
    }

    public void setIs_common(String is_common) {
        this.is_common = is_common;
    }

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

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
