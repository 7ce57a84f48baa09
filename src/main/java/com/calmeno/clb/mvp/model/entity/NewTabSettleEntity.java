package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The reply to a cashier settlement: the order it made and the care reminders its items offer
 * (remind_list), which NewTabCashierAddRemindActivity lets the user confirm per pet.
 */
public class NewTabSettleEntity implements Serializable {
    private String ordernum;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
    private List<RemindListBean> remind_list;

    public List<RemindListBean> getRemind_list() {
        return remind_list;
    }

    public void setRemind_list(List<RemindListBean> remind_list) {
        this.remind_list = remind_list;
    }

    /** One reminder: the item (pid, name, type), after how many days, and for which pets (ids and names). */
    public static class RemindListBean implements Serializable {
        private String pid;
        private String name;
        private String type;
        private String days;
        private String pet_id;
        private String pet;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getPet_id() {
            return pet_id;
        }

        public void setPet_id(String pet_id) {
            this.pet_id = pet_id;
        }

        public String getPet() {
            return pet;
        }

        public void setPet(String pet) {
            this.pet = pet;
        }
    }
}
