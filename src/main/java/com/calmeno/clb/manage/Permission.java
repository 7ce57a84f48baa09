package com.calmeno.clb.manage;

import android.content.Context;
import android.text.TextUtils;

import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.ToastUtils;

import java.util.List;

/**
 * 旧版 (system_version "0") 的权限: 权限码在当前用户的权限列表中才可使用
 */
public class Permission {

    /** 有此权限时为 true, 不提示 */
    public static boolean hasAuth(List<String> authList, String code) {
        return authList != null && authList.contains(code);
    }

    /** 有此权限时为 true; 没有时提示 "暂无权限" */
    public static boolean checkAccess(Context context, List<String> authList, String code) {
        if (hasAuth(authList, code)) return true;
        ToastUtils.showToast("暂无权限");
        return false;
    }

    /**
     * 专业版店铺不能使用的功能: 是专业版时提示升级并返回 true
     */
    public static boolean isProfessional(Context context) {
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
            ToastUtils.showToast("专业版暂不支持该功能，请升级版本");
            return true;
        }
        return false;
    }
}
