/*
 * Shows a fixed about page: a title, the installed version name, a back button, and links to the
 * service agreement screen and to a web page with the privacy policy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;

/**
 * 关于我们 (个人中心): the app's name and version, and its service agreement and privacy policy.
 */
public class AboutActivity extends BaseActivity<IPresenter> {

    /**
     * Empty because this page builds no presenter and nothing here uses one.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("关于我们");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppUtils.getVerName(this));
        findViewById(R.id.tv_agreement).setOnClickListener(v -> startActivity(new Intent(this, RegisterAgreeActivity.class)));
        // The title and url extras tell WebActivity2 what to show.
        findViewById(R.id.tv_privacy).setOnClickListener(v -> startActivity(new Intent(this, WebActivity2.class)
                .putExtra("title", "隐私政策").putExtra("url", "http://app.example/Public/Uploads/app/privacypolicy.html")));
    }
}
