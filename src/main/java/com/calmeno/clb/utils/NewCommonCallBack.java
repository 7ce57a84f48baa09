package com.calmeno.clb.utils;

/**
 * 两个按钮的对话框的回调: leftBack 为左边 (确定) 按钮, rightBack 为右边 (取消) 按钮
 */
public interface NewCommonCallBack {
    void leftBack();

    void rightBack();
}
