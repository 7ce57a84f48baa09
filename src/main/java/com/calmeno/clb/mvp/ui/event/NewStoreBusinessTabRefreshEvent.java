package com.calmeno.clb.mvp.ui.event;

/**
 * Asks the pad store-business tab pages to reload; position is the page shown.
 */
public class NewStoreBusinessTabRefreshEvent {
    private int position;

    public NewStoreBusinessTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
