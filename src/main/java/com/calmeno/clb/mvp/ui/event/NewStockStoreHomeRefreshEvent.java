package com.calmeno.clb.mvp.ui.event;

/**
 * Posted by NewStockStoreHomeFragment with the current page of its pager, so that page reloads.
 */
public class NewStockStoreHomeRefreshEvent {
    private int position;

    public NewStockStoreHomeRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
