package com.calmeno.clb.mvp.model.entity;

/**
 * A study message of the business school (myMessageList): is_read "0" unread; type "1" names a course (course_id)
 * whose detail opens; show_time in seconds.
 */
public class CommerceCollegeMyMessage {
    private String id;
    private String title;
    private String subtitle;
    private String content;
    private String is_read;
    private String type;
    private String inputtime;
    private String show_time;
    private String course_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getType() {
        return type;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getCourse_id() {
        return course_id;
    }
}
