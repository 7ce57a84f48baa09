/*
 * A job-group row with a nested list of other groups. Every top-level field is private with only a
 * getter, so those fields can only be filled by reflection. After that, the only change the class
 * allows is to the is_selected marks inside group_list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 职位 (manager_group_list 的一行): 职位 id、名称、人数、各类提成点, 以及可查看提成的其他职位 (group_list, is_selected "1" 为已选).
 */
public class NewManagerGroup implements Serializable {
    private String groupid;
    private String name;
    private String numbers;
    /**
     * The four rate fields are text and are neither parsed nor range-checked here.
     */
    private String pro_com;
    private String ser_com;
    private String jy_com;
    private String living_com;
    private List<GroupListBean> group_list;

    public String getGroupid() {
        return groupid;
    }

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getPro_com() {
        return pro_com;
    }

    public String getSer_com() {
        return ser_com;
    }

    public String getJy_com() {
        return jy_com;
    }

    public String getLiving_com() {
        return living_com;
    }

    /**
     * This returns the stored list itself, so editing an entry's is_selected changes what this
     * object holds.
     */
    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    /**
     * Each entry names another group by groupid and name, and only its is_selected mark can be
     * changed.
     */
    public static class GroupListBean implements Serializable {
        private String groupid;
        private String name;
        private String is_selected;

        public String getGroupid() {
            return groupid;
        }

        public String getName() {
            return name;
        }

        public String getIs_selected() {
            return is_selected;
        }

        /**
         * This is the only setter in the file, and it accepts any string without checking it
         * against the "1" convention.
         */
        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }
    }
}
