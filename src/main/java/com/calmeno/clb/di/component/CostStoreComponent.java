/*
 * Activity-scoped Dagger component injecting CostStoreActivity from CostStoreModule and
 * AppComponent's bindings; with no declared builder, Dagger's default builder is used.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CostStoreModule;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CostStoreModule.class, dependencies = AppComponent.class)
public interface CostStoreComponent {
    void inject(CostStoreActivity activity);
}
