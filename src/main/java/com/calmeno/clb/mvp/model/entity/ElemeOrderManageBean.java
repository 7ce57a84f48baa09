package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeOrderManageBean implements Serializable {
    private List<ElemeReufndListBean> reufnd_list;
    private DetailBean detail;
    private String order_id;
    private String create_time;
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
        private String user;
        private String order;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }
}
