/*
 * Dagger component injecting NewStockStoreCommodityDetailActivity. It declares no builder, so
 * Dagger generates one, and AppComponent must be passed to that builder before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStockStoreCommodityDetailModule;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreCommodityDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewStockStoreCommodityDetailModule.class, dependencies = AppComponent.class)
public interface NewStockStoreCommodityDetailComponent {
    void inject(NewStockStoreCommodityDetailActivity activity);
}
