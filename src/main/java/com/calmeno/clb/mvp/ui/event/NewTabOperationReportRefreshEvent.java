package com.calmeno.clb.mvp.ui.event;

/**
 * Posted by NewTabOperationReportFragment with the current report page to reload.
 */
public class NewTabOperationReportRefreshEvent {
    private int position;

    public NewTabOperationReportRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
