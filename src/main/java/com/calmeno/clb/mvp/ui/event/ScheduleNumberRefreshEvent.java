package com.calmeno.clb.mvp.ui.event;

/**
 * Posted when a shift type is saved, so the shift lists reload.
 */
public class ScheduleNumberRefreshEvent {
}
