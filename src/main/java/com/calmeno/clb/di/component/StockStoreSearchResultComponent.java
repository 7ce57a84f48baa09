/*
 * Activity-scoped Dagger component that fills a StockStoreSearchResultActivity's injectable fields
 * from StockStoreSearchResultModule and the provisions AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreSearchResultModule;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StockStoreSearchResultModule.class, dependencies = AppComponent.class)
public interface StockStoreSearchResultComponent {
    void inject(StockStoreSearchResultActivity activity);
}
