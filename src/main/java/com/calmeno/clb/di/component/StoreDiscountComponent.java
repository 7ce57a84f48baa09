/*
 * Activity-scoped Dagger component that fills a StoreDiscountActivity's injectable fields from
 * StoreDiscountModule and the provisions AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreDiscountModule;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StoreDiscountModule.class, dependencies = AppComponent.class)
public interface StoreDiscountComponent {
    void inject(StoreDiscountActivity activity);
}
