/*
 * Activity-scoped Dagger component, built from a StoreLayoutManagerContract.View plus
 * AppComponent, that can inject either of two activities with StoreLayoutManagerModule's bindings.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.StoreLayoutManagerModule;
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.ui.activity.ScheduleDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreLayoutManagerModule.class, dependencies = AppComponent.class)
public interface StoreLayoutManagerComponent {
    void inject(StoreLayoutManagerActivity activity);

    /**
     * This activity uses the same graph, so a component built only to inject
     * ScheduleDetailActivity still needs a StoreLayoutManagerContract.View from the builder before
     * build().
     */
    void inject(ScheduleDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreLayoutManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreLayoutManagerComponent build();
    }
}
