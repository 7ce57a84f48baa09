package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;

/**
 * 网页: the page of the "url" extra under the "title" extra (ads, agreements, pushes, partner sites).
 */
public class WebViewActivity extends WebActivity2 {
}
