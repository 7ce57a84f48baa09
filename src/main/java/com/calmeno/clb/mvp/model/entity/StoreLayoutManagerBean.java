/*
 * Nests schedules three levels deep: lists holds one ListBean per person, each ListBean holds
 * week_time entries with a week and a date, and each entry points to a SchedulingBean with a
 * frequency. Reaching a frequency means walking all three levels, and any level may be null if it
 * was never set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StoreLayoutManagerBean implements Serializable {
    private List<ListBean> lists;

    public List<ListBean> getLists() {
        return lists;
    }

    public void setLists(List<ListBean> lists) {
        this.lists = lists;
    }

    public static class ListBean implements Serializable {
        private String truename;
        private String phone;
        private String group_name;
        /**
         * is_appointment is text, not a boolean, so compare it as a string.
         */
        private String is_appointment;
        /**
         * Unlike the other ListBean fields, week_time has a getter but no setter, so it is filled
         * only through reflection or Java deserialization.
         */
        private List<WeekTimeBean> week_time;

        public List<WeekTimeBean> getWeek_time() {
            return week_time;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getIs_appointment() {
            return is_appointment;
        }

        public void setIs_appointment(String is_appointment) {
            this.is_appointment = is_appointment;
        }
    }

    /**
     * WeekTimeBean and SchedulingBean are nested in the outer class, not inside ListBean, so they
     * are named StoreLayoutManagerBean.WeekTimeBean and StoreLayoutManagerBean.SchedulingBean.
     */
    public static class WeekTimeBean implements Serializable {
        private String week;
        private String date;
        /**
         * May be null if it was never set, so check it before calling getFrequency.
         */
        private SchedulingBean scheduling;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public SchedulingBean getScheduling() {
            return scheduling;
        }

        public void setScheduling(SchedulingBean scheduling) {
            this.scheduling = scheduling;
        }
    }

    public static class SchedulingBean implements Serializable {
        private String frequency;

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }
    }
}
