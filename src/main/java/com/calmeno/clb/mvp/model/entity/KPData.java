/*
 * Describes one full-screen ad entry: an id, a title and an image, plus where a tap leads, given
 * by jump_type, jump_to and detail. All six fields are Strings with plain getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * 开屏广告 (act full_screen_list)
 */
public class KPData {

    /**
     * jump_type: 1 商城页面, 2 商学院, 3 网页, 4 应用内页面; jump_to picks the page inside the type, and
     * detail carries the target id (or the URL for a web page).
     */
    private String id;
    /**
     * Title and thumb are shown as given; nothing here checks that thumb is set.
     */
    private String title;
    private String thumb;
    private String jump_type;
    private String jump_to;
    private String detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_to() {
        return jump_to;
    }

    public void setJump_to(String jump_to) {
        this.jump_to = jump_to;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Lists all six fields with each value in quotes; a null prints as the word null inside them,
     * for example jump_to='null'.
     */
    @Override
    public String toString() {
        return "KPData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", jump_type='" + jump_type + '\'' +
                ", jump_to='" + jump_to + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}
