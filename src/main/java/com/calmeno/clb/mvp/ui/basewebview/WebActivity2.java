/*
 * Shows one web page inside the app with a title bar, a back button and a progress bar. onCreate
 * sets up the WebView's settings and its two clients, then loads the "url" extra. The
 * WebViewClient keeps page links in this view, and the WebChromeClient drives the progress bar.
 * Back first goes back through the WebView history, and onDestroy releases the WebView.
 */
package com.calmeno.clb.mvp.ui.basewebview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;

/**
 * Web page screen: shows the page of the "url" extra under the "title" extra. Links open inside
 * the page; back goes back in the page history before it closes the screen.
 */
public class WebActivity2 extends AppCompatActivity {
    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web2);
        TextView title = findViewById(R.id.nav_title);
        title.setText(getIntent().getStringExtra("title"));
        // The title-bar back button runs the same onBackPressed, so it also steps back through
        // page history first.
        findViewById(R.id.nav_back).setOnClickListener(v -> onBackPressed());
        mProgressBar = findViewById(R.id.progress_bar);
        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        // Script and DOM storage are turned on for pages that need them; wide viewport with
        // overview mode scales a desktop-width page to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web pages load here; other schemes (tel:, weixin: …) are left to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                }
                // Returning true tells the WebView this method handled the URL, so http and https
                // pages reach the view only through the loadUrl call above.
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again as soon as a new load
                // reports less.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the screen shows only its title and an empty WebView.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before onCreate has assigned the view.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy so its resources are freed while the
            // activity still exists.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
