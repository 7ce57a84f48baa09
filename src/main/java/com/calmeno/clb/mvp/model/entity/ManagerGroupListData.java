package com.calmeno.clb.mvp.model.entity;

/**
 * One staff role of the shop (act manager_group_list): its id and its name.
 */
public class ManagerGroupListData {

    private String groupid;
    private String name;

    public String getGroupid() {
        return groupid;
    }

    public String getName() {
        return name;
    }
}
