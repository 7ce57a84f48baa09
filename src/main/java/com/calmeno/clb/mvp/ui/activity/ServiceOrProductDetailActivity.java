/*
 * Shows the service or product detail screen. It inflates its layout, binds the app bar, toolbar,
 * tab strip and view pager fields with ButterKnife, and then runs initView.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;

/**
 * 服务或产品详情
 */

public class ServiceOrProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_product_detail);

        // Binding must come after setContentView, because the annotated fields are looked up in
        // the layout that was just inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

}
