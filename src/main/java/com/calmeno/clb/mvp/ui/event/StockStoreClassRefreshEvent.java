package com.calmeno.clb.mvp.ui.event;

/**
 * Posted by StockStoreClassifyFragment with the current page (brand or classify) to reload.
 */
public class StockStoreClassRefreshEvent {
    private int position;

    public StockStoreClassRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
