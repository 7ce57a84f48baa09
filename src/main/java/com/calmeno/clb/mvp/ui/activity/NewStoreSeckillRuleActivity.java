/*
 * Shows HTML rule text taken from the intent extra rule_content inside a WebView.
 * setupActivityComponent builds the Dagger component and injects the presenter, initView returns
 * the layout, and initData sets the title, the back action and the page content. ButterKnife.bind
 * runs in onCreate after the superclass call. When the extra is missing or empty nothing is
 * loaded, and the WebView keeps whatever visibility the layout gives it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreSeckillRuleComponent;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillRulePresenter;

/**
 * 秒杀活动规则
 */
public class NewStoreSeckillRuleActivity extends BaseActivity<NewStoreSeckillRulePresenter> implements NewStoreSeckillRuleContract.View{

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Replaced in initData by the intent extra, so it becomes null when the extra is absent.
     */
    String content = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewStoreSeckillRuleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_store_seckill_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("秒杀活动规则");
        navBack.setOnClickListener(view -> finish());

        // getStringExtra returns null when the extra is absent; initWebView handles both null and
        // empty text.
        content = getIntent().getStringExtra("rule_content");
        initWebView(content);
    }

    private void initWebView(String content) {
        // Returns before touching the WebView, so it keeps its layout-defined visibility and
        // nothing is loaded.
        if(TextUtils.isEmpty(content)) return;
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // Zoom, wide viewport and overview mode are all off, and both font sizes are fixed at 14,
        // so the text renders at one steady size within the screen width.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMinimumFontSize(14);
        webSettings.setDefaultFontSize(14);

        // Wraps the fragment so images scale to the page width with proportional height, and the
        // body gets a 15px margin on the top and both sides; a 1200px-wide image, for example,
        // displays at the WebView's width.
        String head = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;}</style></header><body>";
        String foot = "</body></html>";

        // The parameter shadows the field, so only the local is reassigned and the content field
        // keeps the unwrapped text.
        content = head + content + foot;

        String baseUrl = "http://static.shop.example/";
        // The base URL lets relative image and link paths in the rule HTML resolve against that
        // host; the null last argument sets no history URL.
        webView.loadDataWithBaseURL(baseUrl, content, "text/html", "utf-8", null);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed on to start an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to the views found by id.
        ButterKnife.bind(this);
    }


}
