/*
 * Holds a system notice for display, as an int flag, a title and a body, each read and written
 * through plain getter and setter pairs.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SysNotice implements Serializable {
    /**
     * The flag is an int rather than a boolean, and nothing in this class tests or limits its
     * value.
     */
    private int has_notice;
    private String title;
    private String content;

    public int getHas_notice() {
        return has_notice;
    }

    public void setHas_notice(int has_notice) {
        this.has_notice = has_notice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
