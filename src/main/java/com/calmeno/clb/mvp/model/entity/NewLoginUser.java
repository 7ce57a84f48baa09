package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The login reply of the new version: the user fields of LoginUser, the permission list in place
 * of the old tree, and the shop's settings.
 */
public class NewLoginUser implements Serializable {

    public String token;
    public String id;
    public String uid;
    public String shopid;
    public String shopname;
    public String truename;
    public String role_id;
    public String phone;
    public String password;
    public String role_name;
    public String system_version;
    public ArrayList<Tree> auth;
    public String shop_status;
    public String thumb;
    public String logo;
    public String address;
    public String shop_level;
    public String isoriginaladmin;
    public String parentid;
    public String cashier_ratio;
    public String is_lock;
    public String validitytime;
    public Setting sys_config;
}
