package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新版 (system_version "1") 登录与 get_info_by_token 返回的用户: auth 为权限节点的列表
 */
public class NewLoginUser implements Serializable {
    public String id;
    public String token;
    public String shopid;
    public String shopname;
    public String truename;
    public String system_version;
    public String shop_level;
    public String phone;
    public String password;
    public String shop_status;
    public String role_id;
    public String role_name;
    public String thumb;
    public String logo;
    public String uid;
    public String parentid;
    public String isoriginaladmin;
    public String address;
    public String cashier_ratio;
    public String is_lock;
    public String validitytime;
    public ArrayList<Tree> auth;
    public Setting sys_config;
}
