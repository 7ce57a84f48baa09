package com.calmeno.clb.mvp.ui.event;

/**
 * Posted when a Meituan goods binding changes. Isfinish true asks the goods picker to close too.
 */
public class MeituanGoodManagerRefreshEvent {
    private boolean isfinish;

    public MeituanGoodManagerRefreshEvent() {
    }

    public MeituanGoodManagerRefreshEvent(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public boolean isIsfinish() {
        return isfinish;
    }
}
