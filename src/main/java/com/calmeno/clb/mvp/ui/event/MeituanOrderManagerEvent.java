package com.calmeno.clb.mvp.ui.event;

/**
 * Sent by MeituanOrderManageActivity to its order pages: the order state to list and the page
 * (1-based) that must load it.
 */
public class MeituanOrderManagerEvent {
    private String state;
    private int position;

    public MeituanOrderManagerEvent(String state, int position) {
        this.state = state;
        this.position = position;
    }

    public String getState() {
        return state;
    }

    public int getPosition() {
        return position;
    }
}
