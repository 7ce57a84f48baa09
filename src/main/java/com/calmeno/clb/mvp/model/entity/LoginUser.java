/*
 * Holds the logged-in user's identity, shop data, role, session token and password as public
 * String fields, plus a permission Tree. It can be built empty, from fourteen values, or from a
 * NewLoginUser; the last delegates to the fourteen-value constructor and then copies eight more
 * fields. Because it is Serializable, serializing it also serializes auth, which needs Tree to be
 * serializable as well.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录用户: the user, shop and session that login returns. UserManage keeps it across restarts;
 * an empty token means nobody is logged in.
 */
public class LoginUser implements Serializable {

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
    /**
     * 权限树 (old version: from the server; new version: built by NewPermission.initTree).
     */
    public Tree auth;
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

    /**
     * Leaves every field null, auth included.
     */
    public LoginUser() {
    }

    /**
     * Sets only these fourteen fields. Logo, address, shop_level, isoriginaladmin, parentid,
     * cashier_ratio, is_lock and validitytime stay null.
     */
    public LoginUser(String token, String id, String uid, String shopid, String shopname, String truename,
                     String role_id, String phone, String password, String role_name, String system_version,
                     Tree auth, String shop_status, String thumb) {
        this.token = token;
        this.id = id;
        this.uid = uid;
        this.shopid = shopid;
        this.shopname = shopname;
        this.truename = truename;
        this.role_id = role_id;
        this.phone = phone;
        this.password = password;
        this.role_name = role_name;
        this.system_version = system_version;
        this.auth = auth;
        this.shop_status = shop_status;
        this.thumb = thumb;
    }

    /**
     * Takes over the fields of the new login reply; auth is left for the caller, which builds it
     * from the reply's permission list.
     */
    public LoginUser(NewLoginUser user) {
        // Passes null for auth, so a user built this way has no permission tree until the caller
        // sets one.
        this(user.token, user.id, user.uid, user.shopid, user.shopname, user.truename, user.role_id, user.phone,
                user.password, user.role_name, user.system_version, null, user.shop_status, user.thumb);
        // The fields after the fourteen constructor values are copied one by one, so a field added
        // to both classes must also be added to this list, or it stays null.
        this.logo = user.logo;
        this.address = user.address;
        this.shop_level = user.shop_level;
        this.isoriginaladmin = user.isoriginaladmin;
        this.parentid = user.parentid;
        this.cashier_ratio = user.cashier_ratio;
        this.is_lock = user.is_lock;
        this.validitytime = user.validitytime;
    }

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns truename, not shopname or role_name.
     */
    public String getName() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Prints token, id, shopid, shopname, truename, role_id, phone, system_version and
     * shop_status. It leaves out uid, password, role_name, auth, thumb and all eight later fields.
     */
    @Override
    public String toString() {
        return "LoginUser{" +
                "token='" + token + '\'' +
                ", id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", shopname='" + shopname + '\'' +
                ", truename='" + truename + '\'' +
                ", role_id='" + role_id + '\'' +
                ", phone='" + phone + '\'' +
                ", system_version='" + system_version + '\'' +
                ", shop_status='" + shop_status + '\'' +
                '}';
    }
}
