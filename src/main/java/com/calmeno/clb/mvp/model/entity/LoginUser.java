package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录的用户 (店员) 与其店铺; 由 UserManage 保存
 */
public class LoginUser implements Serializable {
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
    /** 权限树 */
    public Tree auth;
    public String thumb;
    public String logo;
    public String uid;
    public String parentid;
    public String isoriginaladmin;
    public String role_name;
    public String address;
    public String cashier_ratio;
    public String is_lock;
    public String validitytime;
    public Setting sys_config;

    public LoginUser(String id, String token, String shopid, String shopname, String truename, String system_version,
                     String shop_level, String phone, String password, String shop_status, String role_id, Tree auth,
                     String thumb, String logo) {
        this.id = id;
        this.token = token;
        this.shopid = shopid;
        this.shopname = shopname;
        this.truename = truename;
        this.system_version = system_version;
        this.shop_level = shop_level;
        this.phone = phone;
        this.password = password;
        this.shop_status = shop_status;
        this.role_id = role_id;
        this.auth = auth;
        this.thumb = thumb;
        this.logo = logo;
    }

    /** 由新版的登录返回转换; auth 由调用方另行设置 */
    public LoginUser(NewLoginUser user) {
        this(user.id, user.token, user.shopid, user.shopname, user.truename, user.system_version, user.shop_level,
                user.phone, user.password, user.shop_status, user.role_id, null, user.thumb, user.logo);
        this.uid = user.uid;
        this.parentid = user.parentid;
        this.isoriginaladmin = user.isoriginaladmin;
        this.role_name = user.role_name;
        this.address = user.address;
        this.cashier_ratio = user.cashier_ratio;
        this.is_lock = user.is_lock;
        this.validitytime = user.validitytime;
        this.sys_config = user.sys_config;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "LoginUser{id='" + id + "', token='" + token + "', shopid='" + shopid + "', shopname='" + shopname
                + "', truename='" + truename + "', system_version='" + system_version + "', shop_level='" + shop_level
                + "', phone='" + phone + "', shop_status='" + shop_status + "', role_id='" + role_id + "', role_name='"
                + role_name + "', isoriginaladmin='" + isoriginaladmin + "', parentid='" + parentid + "'}";
    }
}
