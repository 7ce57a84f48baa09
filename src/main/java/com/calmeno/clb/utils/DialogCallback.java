package com.calmeno.clb.utils;

/**
 * 对话框确定时带回输入的内容
 */
public abstract class DialogCallback<T> {

    public abstract void clickConfirm(T content);
}
