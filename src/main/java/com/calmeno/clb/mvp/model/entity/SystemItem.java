/*
 * Cell data for a grid: the constructor sets title, description and icon once, and with no setters
 * they can only be read afterwards.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 设置、统计九宫格的一格: 标题、说明、图标.
 */
public class SystemItem implements Serializable {
    private String title;
    private String content;
    /**
     * The icon is an int supplied by whoever builds the cell, and no lookup happens here.
     */
    private int icon;

    public SystemItem(String title, String content, int icon) {
        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }
}
