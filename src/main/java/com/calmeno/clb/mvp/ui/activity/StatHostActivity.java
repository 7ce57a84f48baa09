/*
 * Hosts one report fragment under a title bar. Subclasses pass a title and a fragment factory to
 * the constructor. initData adds a fresh fragment only on first creation; after recreation the
 * fragment manager restores the earlier one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.function.Supplier;

/**
 * 旧平板统计格子打开的报表页: 标题栏下显示一个报表页面 (fragment). 子类在构造时给出标题与页面.
 */
public abstract class StatHostActivity extends BaseActivity<IPresenter> {
    private final String title;
    /**
     * Called only when the activity starts fresh, never after it is restored.
     */
    private final Supplier<Fragment> page;

    protected StatHostActivity(String title, Supplier<Fragment> page) {
        this.title = title;
        this.page = page;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_stat_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText(title);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so it is attached when initData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page()).commitNow();
        }
    }

    /** The page shown under the title bar. */
    protected Fragment page() {
        // Overridable, for a subclass that builds its page some other way.
        return page.get();
    }
}
