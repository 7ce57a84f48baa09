/*
 * Read-only Serializable bean of one course in the user's course list: id, title, author name and
 * thumbnail, with getters only, so nothing in this class assigns its fields.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 我的课程 (myCourseList) 列表项
 */
public class CommerceCollegeMyCourse implements Serializable {
    private String id;
    private String title;
    private String author_name;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getThumb() {
        return thumb;
    }
}
