package com.calmeno.clb.mvp.ui.activity;

/**
 * 寄养设置 of the old tablet's system settings: the foster agreement's text and receipt
 * (NewPrintFosterProtocolActivity) under the name that tile gives it.
 */
public class FosterSetActivity extends NewPrintFosterProtocolActivity {
}
