/*
 * Centered popup that shows a notice's title in a TextView and its content as HTML in a WebView,
 * with one button that closes it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SysNotice;

/**
 * The system notice: its title and its HTML content, closed with "我知道了".
 */
public class GongGaoWebViewPopup extends CenterPopupView {
    private final SysNotice notice;

    public GongGaoWebViewPopup(Context context, SysNotice notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_gonggao_webview;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(notice.getTitle());
        WebView webView = findViewById(R.id.webview);
        // A null content loads an empty page instead; with a null base URL, relative links or
        // images in the HTML have no page to resolve against.
        webView.loadDataWithBaseURL(null, notice.getContent() == null ? "" : notice.getContent(), "text/html", "utf-8", null);
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
