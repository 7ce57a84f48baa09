/*
 * Opens the web page screen with a title extra and a url extra. It checks that both reach the
 * screen: the title in the navigation bar and the url as the web view's last load.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calmeno.clb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screens show the title extra and load the url extra. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "功能反馈").putExtra("url", "http://feedback.example/form");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("功能反馈", ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        // Robolectric's WebView shadow records loadUrl calls without a network, so the last loaded
        // url can be compared directly.
        assertEquals("http://feedback.example/form", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
