package com.calmeno.clb.mvp.ui.activity;

/**
 * 数量输入框 (DialogUtil.showStoreNum): 确定时带回新的数量, 取消时带回原来的数量
 */
public interface OnConfirmListener2 {
    void onConfirm(String text);

    void onCancel(String text);
}
