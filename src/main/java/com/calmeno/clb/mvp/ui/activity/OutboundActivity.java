package com.calmeno.clb.mvp.ui.activity;

/** 出库 that a tapped stock-out push opens on the old tablet: the stock-out screen (NewTabOutStorageActivity) under the name the push receiver gives it. */
public class OutboundActivity extends NewTabOutStorageActivity {
}
