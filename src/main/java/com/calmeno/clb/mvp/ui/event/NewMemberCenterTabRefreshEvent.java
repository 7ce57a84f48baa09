package com.calmeno.clb.mvp.ui.event;

/**
 * Asks the pad member-centre tab pages to reload; position is the page shown.
 */
public class NewMemberCenterTabRefreshEvent {
    private int position;

    public NewMemberCenterTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
