package com.calmeno.clb.mvp.ui.event;

/**
 * Asks the pad data-statistics tab pages to reload; position is the page shown.
 */
public class NewDataStatisticsTabRefreshEvent {
    private int position;

    public NewDataStatisticsTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
