package com.calmeno.clb.mvp.ui.activity;

/**
 * 小票设置 of the old tablet's system settings: the receipt print settings (NewPrintSettingActivity) under the name that
 * tile gives them.
 */
public class PrintActivity extends NewPrintSettingActivity {
}
