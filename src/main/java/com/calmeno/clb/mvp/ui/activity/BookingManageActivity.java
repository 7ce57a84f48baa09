package com.calmeno.clb.mvp.ui.activity;

/**
 * 预约管理 of the old tablet's system settings and of an appointment push: the appointment list
 * (ReservationServiceActivity) under the name those callers give it.
 */
public class BookingManageActivity extends ReservationServiceActivity {
}
