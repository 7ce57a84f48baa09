/*
 * Sets the title and back arrow, then fills fl_content with a new SelectVaretiesFragment, which
 * handles the picking.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSelectVarietyComponent;
import com.calmeno.clb.mvp.contract.SelectVarietyContract;
import com.calmeno.clb.mvp.presenter.SelectVarietyPresenter;
import com.calmeno.clb.mvp.ui.fragment.SelectVaretiesFragment;

/**
 * 选择品种: hosts SelectVaretiesFragment, which returns the picked breed to the insurance form.
 */
public class SelectVarietyActivity extends BaseActivity<SelectVarietyPresenter> implements SelectVarietyContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectVarietyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Shares activity_select_variety with SelectVariety2Activity, so that layout must provide
        // fl_content, nav_title and nav_back for both.
        return R.layout.activity_select_variety;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("选择品种");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // replace clears whatever fragment fl_content already holds, so a recreated activity ends
        // up with one fresh fragment rather than two.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, SelectVaretiesFragment.newInstance())
                .commit();
    }

    /**
     * Any message from the presenter is ignored here.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
