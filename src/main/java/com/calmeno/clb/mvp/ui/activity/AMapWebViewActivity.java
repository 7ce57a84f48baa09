package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;

/**
 * 网页 with the device position: a partner's sign-up page (the "url" extra under the "title" extra)
 * that asks for the shop's location, so the page may use geolocation.
 */
public class AMapWebViewActivity extends WebActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WebView) findViewById(R.id.web_view)).getSettings().setGeolocationEnabled(true);
    }
}
