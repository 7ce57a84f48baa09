/*
 * Course outline model whose outer class has no fields and only namespaces two types. DetailBean
 * is one chapter with a name and its list of lessons, and ListsBean is one lesson. A lesson has a
 * title, a duration, my_duration as a float, a video URL and a play flag, and the play flag is the
 * only value that can be set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 课程目录 (college_course_info 的 detail): 章节与其课时
 */
public class CommerceCollegeMyCourseDetail implements Serializable {

    public static class DetailBean implements Serializable {
        private String name;
        private List<ListsBean> lists;

        public String getName() {
            return name;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {
            private String title;
            private String duration;
            private float my_duration;
            private String video_url;
            private boolean play;

            public String getTitle() {
                return title;
            }

            public String getDuration() {
                return duration;
            }

            public float getMy_duration() {
                return my_duration;
            }

            public String getVideo_url() {
                return video_url;
            }

            public boolean isPlay() {
                return play;
            }

            /**
             * Only mutable state of a lesson. Setting it on one lesson leaves every other lesson's
             * flag unchanged, so clearing the previous one is up to the caller.
             */
            public void setPlay(boolean play) {
                this.play = play;
            }
        }
    }
}
