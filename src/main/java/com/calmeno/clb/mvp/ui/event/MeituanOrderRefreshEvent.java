package com.calmeno.clb.mvp.ui.event;

/**
 * Asks MeituanOrderManageActivity to reload the order page shown.
 */
public class MeituanOrderRefreshEvent {
}
