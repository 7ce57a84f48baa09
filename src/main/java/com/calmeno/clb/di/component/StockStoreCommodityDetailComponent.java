/*
 * Activity-scoped Dagger component whose single graph, built from StockStoreCommodityDetailModule
 * and AppComponent, injects two activity types. With no custom builder, it is assembled through
 * Dagger's default builder, which has one setter per module and dependency.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreCommodityDetailModule;
import com.calmeno.clb.mvp.ui.activity.NewcomerChangeProductDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StockStoreCommodityDetailModule.class,dependencies = AppComponent.class)
public interface StockStoreCommodityDetailComponent {


    void inject(StockStoreCommodityDetailActivity activity);

    void inject(NewcomerChangeProductDetailActivity activity);


}
