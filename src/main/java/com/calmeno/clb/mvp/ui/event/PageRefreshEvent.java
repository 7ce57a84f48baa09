package com.calmeno.clb.mvp.ui.event;

/**
 * Refreshes the mall home pages. Position -1 means the delivery address changed (data holds the
 * address) and the location must be reloaded; 0, 1, 2 name the home page to reload.
 */
public class PageRefreshEvent {
    private int position;
    private Object data;

    public PageRefreshEvent(int position) {
        this.position = position;
    }

    public PageRefreshEvent(int position, Object data) {
        this.position = position;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public Object getData() {
        return data;
    }
}
