/*
 * Shows one marketing fragment full screen with no presenter of its own: injection is empty, the
 * layout supplies the frameLayout container, and the fragment is put there once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.NewActivityBuyListFragment;

/**
 * 换购活动 (营销页入口 11) on the phone: hosts NewActivityBuyListFragment, the pad's marketing page.
 */
public class NewActivityBuyListActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself, and replacing again would throw the restored one away for a fresh copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new NewActivityBuyListFragment()).commit();
        }
    }
}
