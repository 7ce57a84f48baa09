package com.calmeno.clb.mvp.ui.activity;

/**
 * 新增 of the old message screen: a new reminder (NewAddRemindActivity) under the name that screen gives it; the
 * message screen reloads its reminders when it returns.
 */
public class AddMessageActivity extends NewAddRemindActivity {
}
