package com.calmeno.clb.mvp.model.entity;

/**
 * The old tablet member statistics (MemberStatisticsActivity.showData): nothing of it is read yet.
 */
public class MemberStatisticsData {
}
