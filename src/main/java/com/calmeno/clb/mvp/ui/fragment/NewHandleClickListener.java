/*
 * A callback pair for a two-button confirm dialog, one method for each button.
 */
package com.calmeno.clb.mvp.ui.fragment;

/**
 * 确认对话框 (DialogUtil.showNewCommonConfirm) 的确定与取消
 */
public interface NewHandleClickListener {
    void onOkClick();

    void onCancleClick();
}
