package com.calmeno.clb.utils;

/**
 * 简短提示 (与 {@link ToastUtils#showToast(String)} 相同)
 */
public class ToastUtil {

    public static void setToast(String msg) {
        ToastUtils.showToast(msg);
    }
}
