package com.calmeno.clb.mvp.ui.activity;

/** 短信设置 of the old tablet's system settings: the settings host's SMS page (SettingActivity) under the name that tile gives it. */
public class SMSActivity extends SettingActivity {
}
