package com.calmeno.clb.mvp.ui.event;

/**
 * Posted by NewTabStatMemberCardFragment with the current card-report page to reload.
 */
public class NewTabStatMemberCardRefreshEvent {
    private int position;

    public NewTabStatMemberCardRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
