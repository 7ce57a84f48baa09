/*
 * Searches a permission tree depth-first for a code granted with access "1". Also holds a check
 * that shows a toast on refusal and a check that blocks one shop level.
 */
package com.calmeno.clb.manage;

import android.content.Context;
import android.text.TextUtils;

import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.ToastUtils;


/**
 * 旧版 (system_version "0") 的权限: 权限码在当前用户的权限树中 (access 为 "1") 才可使用
 */
public class Permission {

    /** 权限树中有此权限码 (节点 access 为 "1") 时为 true, 不提示 */
    public static boolean hasAuth(Tree tree, String code) {
        if (tree == null) return false;
        // A node with the right id but another access does not end the search; its children and
        // later siblings are still checked.
        if (TextUtils.equals(tree.id, code) && TextUtils.equals(tree.access, "1")) return true;
        if (tree.child != null) {
            for (Tree t : tree.child) {
                if (hasAuth(t, code)) return true;
            }
        }
        return false;
    }

    /** 有此权限时为 true; 没有时提示 "暂无权限" */
    public static boolean checkAccess(Context context, Tree tree, String code) {
        if (hasAuth(tree, code)) return true;
        ToastUtils.showToast("暂无权限");
        return false;
    }

    /**
     * 专业版店铺不能使用的功能: 是专业版时提示升级并返回 true
     */
    public static boolean isProfessional(Context context) {
        // A true result means the feature is blocked, the reverse of the access checks.
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
            ToastUtils.showToast("专业版暂不支持该功能，请升级版本");
            return true;
        }
        return false;
    }
}
