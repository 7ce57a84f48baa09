/*
 * Carries one lecturer's profile and course list as two nested beans. No class here has setters or
 * constructors that take values, so every field can only be filled from outside the class by
 * reflection.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 讲师详情 (authorCourseList): 讲师信息与其课程列表
 */
public class TeacherDetail implements Serializable {
    private InfoBean info;
    /**
     * No default is assigned, so the list stays null until it is filled.
     */
    private List<ListsBean> lists;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Lecturer header: avatar thumb, name and intro, all plain strings.
     */
    public static class InfoBean implements Serializable {
        private String thumb;
        private String name;
        private String intro;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }
    }

    /**
     * One course of the lecturer: its id, title and thumb image.
     */
    public static class ListsBean implements Serializable {
        private String id;
        private String title;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
