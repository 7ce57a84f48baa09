package com.calmeno.clb.mvp.ui.event;

/**
 * Asks the pad statistics user-report pages to reload; position is the statistics tab shown.
 */
public class NewTabUserReportRefreshEvent {
    private int position;

    public NewTabUserReportRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
