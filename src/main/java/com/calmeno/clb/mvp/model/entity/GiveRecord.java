package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * One gift given at checkout (old tablet gift records): the goods, how many, its cost, the order, when it was
 * settled, the member (userid "0" for a walk-in customer) and the staff who gave it.
 */
public class GiveRecord {

    private String name;
    private String numbers;
    private String ordernum;
    private String settle_time;
    private String userid;
    private String cost;
    private List<ManagerListBean> manager_list;

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public String getUserid() {
        return userid;
    }

    public String getCost() {
        return cost;
    }

    public List<ManagerListBean> getManager_list() {
        return manager_list;
    }

    public static class ManagerListBean {
        private String truename;

        public String getTruename() {
            return truename;
        }
    }
}
