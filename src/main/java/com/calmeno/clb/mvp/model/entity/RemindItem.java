package com.calmeno.clb.mvp.model.entity;

/** A reminder of the old message screen's list: the reminder that remind_list answers (NewTabRemindData). */
public class RemindItem extends NewTabRemindData {
}
