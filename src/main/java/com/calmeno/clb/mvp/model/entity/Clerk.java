package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 店员 (旧版店员管理): 姓名, 登录名 (手机号), 级别 (职位), 所属店铺, 是否锁定, 最近登录.
 */
public class Clerk implements Serializable {
    public String id;
    public String truename;
    public String phone;
    public String role_id;
    public String role_name;
    public String shopid;
    public String shop_name;
    public String is_lock;
    public String last_time;
}
