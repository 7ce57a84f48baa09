/*
 * Fragment-scoped Dagger component that fills a StockStoreClassifyFragment's injectable fields
 * from StockStoreClassifyModule and AppComponent; scoped bindings live as long as one component
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StockStoreClassifyModule;
import com.calmeno.clb.mvp.ui.fragment.StockStoreClassifyFragment;

import dagger.Component;

@FragmentScope
@Component(modules = StockStoreClassifyModule.class, dependencies = AppComponent.class)
public interface StockStoreClassifyComponent {
    void inject(StockStoreClassifyFragment fragment);
}
