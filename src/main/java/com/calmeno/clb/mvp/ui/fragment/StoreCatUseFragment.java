package com.calmeno.clb.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.calmeno.clb.di.component.DaggerNewStockStoreCatComponent;
import com.jess.arms.di.component.AppComponent;

/**
 * The mall's 猫用 page under its older name: NewStockStoreCatFragment (banner, menu and the cats' hot goods) with the
 * presenter that its injector names.
 */
public class StoreCatUseFragment extends NewStockStoreCatFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStockStoreCatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }
}
