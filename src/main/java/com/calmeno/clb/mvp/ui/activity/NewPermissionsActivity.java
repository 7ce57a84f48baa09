package com.calmeno.clb.mvp.ui.activity;

/**
 * 职位的权限设置 (新版职位管理打开, "group" 带 ClerkLevel): 与老版的权限设置是同一个界面.
 */
public class NewPermissionsActivity extends PermissionsActivity {
}
