/*
 * Sets the title and back arrow, then places a new SelectVareties2Fragment into fl_content and
 * leaves all the picking to that fragment.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSelectVariety2Component;
import com.calmeno.clb.mvp.contract.SelectVariety2Contract;
import com.calmeno.clb.mvp.presenter.SelectVariety2Presenter;
import com.calmeno.clb.mvp.ui.fragment.SelectVareties2Fragment;

/**
 * 选择品种: hosts SelectVareties2Fragment, which returns the picked breed to the insurance form.
 */
public class SelectVariety2Activity extends BaseActivity<SelectVariety2Presenter> implements SelectVariety2Contract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectVariety2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Uses the same layout as SelectVarietyActivity; only the hosted fragment differs.
        return R.layout.activity_select_variety;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("选择品种");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // Uses replace rather than add. If the activity is recreated, a fragment restored into
        // fl_content is swapped for a fresh one instead of a second one stacking on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, SelectVareties2Fragment.newInstance())
                .commit();
    }

    /**
     * Presenter messages are not displayed on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
