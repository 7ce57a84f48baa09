package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 商学院课程: a course of the business school's lists; inputtime is when it went online (seconds).
 */
public class CommerceCollegeList implements Serializable {
    private String id;
    private String title;
    private String author_name;
    private String inputtime;
    private String hot_cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getHot_cover() {
        return hot_cover;
    }
}
