/*
 * Checks a feature's permission code and the shop's version before it is used. Each check has one
 * variant that shows a toast on refusal and a silent variant. Access checks search the tree that
 * UserManage stores, using Permission.hasAuth.
 */
package com.calmeno.clb.manage;

import android.content.Context;
import android.text.TextUtils;

import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 新版 (system_version "1") 的权限: 功能使用前检查当前用户的权限码与店铺版本
 */
public class NewPermission {
    /** 查看成本均价的权限码 */
    public static final String AVG_PRICE = "avg_price";

    /**
     * 登录或刷新返回的权限节点列表整理为一棵权限树: 节点没有 access 时表示已授予 ("1"),
     * 根节点 (id "0") 的下级为这些节点
     */
    public static Tree initTree(ArrayList<Tree> list) {
        Tree root = new Tree();
        root.id = "0";
        root.pid = "";
        root.title = "root";
        root.access = "1";
        // A null list becomes an empty child list; a non-null list is used as it is, and mark
        // changes its nodes in place.
        root.child = list == null ? new ArrayList<>() : list;
        mark(root.child);
        return root;
    }

    private static void mark(ArrayList<Tree> list) {
        if (list == null) return;
        for (Tree tree : list) {
            // Recurses through every level, so a node with null or empty access becomes "1", while
            // a node holding "0" keeps it.
            if (TextUtils.isEmpty(tree.access)) tree.access = "1";
            mark(tree.child);
        }
    }

    /** 有此权限时为 true; 没有时提示 "暂无权限" */
    public static boolean checkAccess(Context context, String code) {
        if (checkAccess2(context, code)) return true;
        ToastUtils.showToast("暂无权限");
        return false;
    }

    /** 有此权限时为 true, 不提示 */
    public static boolean checkAccess2(Context context, String code) {
        return Permission.hasAuth(UserManage.getInstance().getAuthList(), code);
    }

    /** 是否可查看成本均价 (不提示) */
    public static boolean checkAvgPrice(Context context) {
        return checkAccess2(context, AVG_PRICE);
    }

    /** 店铺版本在给出的版本中时为 true; 否则提示 "当前版本不支持该功能" */
    public static boolean checkVersionAuthority(Context context, String[] levels) {
        if (checkVersionAuthority2(context, levels)) return true;
        ToastUtils.showToast("当前版本不支持该功能，请升级版本");
        return false;
    }

    /** 店铺版本在给出的版本中时为 true, 不提示 */
    public static boolean checkVersionAuthority2(Context context, String[] levels) {
        String level = UserManage.getInstance().getUser().shop_level;
        // A null shop level always fails; otherwise the match must be exact, so levels {"2","3"}
        // with level "3" gives true.
        return level != null && Arrays.asList(levels).contains(level);
    }
}
