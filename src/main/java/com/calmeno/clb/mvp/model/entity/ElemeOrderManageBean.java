/*
 * Holds one entry of an order list: order id, creation time and status at the top, a nested detail
 * with the customer's name and phone plus the order's numeric status and latest send time, and the
 * order's refund records. Every field has a getter and a setter that store and return the same
 * value or reference with no checks or copying, so a list passed to setReufnd_list stays shared
 * with the caller.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeOrderManageBean implements Serializable {
    /**
     * Null until set; each element is one refund record in the shape of ElemeReufndListBean.
     */
    private List<ElemeReufndListBean> reufnd_list;
    private DetailBean detail;
    private String order_id;
    private String create_time;
    /**
     * Kept as a String, separate from the int status in detail.order; nothing here keeps the two
     * in step.
     */
    private String status;

    public List<ElemeReufndListBean> getReufnd_list() {
        return reufnd_list;
    }

    public void setReufnd_list(List<ElemeReufndListBean> reufnd_list) {
        this.reufnd_list = reufnd_list;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DetailBean implements Serializable {
        private UserBean user;
        private OrderBean order;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * These nested UserBean and OrderBean are distinct types from the same-named ones in
         * ElemeOrderDetailEntity and carry fewer fields.
         */
        public static class UserBean implements Serializable {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        public static class OrderBean implements Serializable {
            private int status;
            private String latest_send_time;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLatest_send_time() {
                return latest_send_time;
            }

            public void setLatest_send_time(String latest_send_time) {
                this.latest_send_time = latest_send_time;
            }
        }
    }
}
