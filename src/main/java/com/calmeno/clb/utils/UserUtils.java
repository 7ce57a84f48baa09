/*
 * Reads the supplier user's JSON from the user_info key of the supplier_user preferences and
 * parses it with Gson. A missing value, a null parse result or missing nested fields all resolve
 * to empty objects and an empty supplier code, so none of these getters returns null.
 */
package com.calmeno.clb.utils;

import android.content.Context;

import com.google.gson.Gson;

/**
 * 供应商端登录的用户 (保存在 SharedPreferences 的 "supplier_user" 中)
 */
public class UserUtils {

    public static class UserInfo {
        private User_info user_info;

        public User_info getUser_info() {
            return user_info != null ? user_info : new User_info();
        }
    }

    public static class User_info {
        private String supplier_code;

        public String getSupplier_code() {
            return supplier_code == null ? "" : supplier_code;
        }
    }

    /** 当前的供应商用户; 没有时为空的用户 */
    public static UserInfo getUserInfo() {
        String json = SharedPreferencesUtils.app().getSharedPreferences("supplier_user", Context.MODE_PRIVATE)
                .getString("user_info", null);
        UserInfo info = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        return info != null ? info : new UserInfo();
    }
}
