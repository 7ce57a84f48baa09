package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The business school's live classes (live_list, and the "videolive" push): status 1 about to start, 2 live now,
 * 3 a replay (video_url).
 */
public class VideoInfoEntity implements Serializable {
    /**
     * Stays null until filled, because no default list is assigned.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One class entry: id, title, thumbnail, start time, status, replay URL and author id and
     * name, all strings with getters only.
     */
    public static class ListsBean implements Serializable {
        private String id;
        private String title;
        private String thumb;
        /**
         * The start time is kept as the received text, and no parsing happens here.
         */
        private String starttime;
        /**
         * The status is a string, so it must be compared with "1", "2" or "3" and not with ints;
         * any other value falls outside the three cases.
         */
        private String status;
        /**
         * Meant for a status of "3", but this class does not check that it is set for replays.
         */
        private String video_url;
        private String author_id;
        private String author_name;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getStatus() {
            return status;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }
    }
}
