/*
 * Callback that hands back the number entered in a quantity dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

/**
 * 数量输入框 (DialogUtil.showStoreNum) 确定时带回新的数量
 */
public abstract class OnChangeNumber {

    public abstract void onChangeNumber(String num);
}
