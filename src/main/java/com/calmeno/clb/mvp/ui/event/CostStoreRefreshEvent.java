package com.calmeno.clb.mvp.ui.event;

/**
 * Posted by CostStoreActivity with the current tab; the tab's page reloads when the position is its own.
 */
public class CostStoreRefreshEvent {
    private int position;

    public CostStoreRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
