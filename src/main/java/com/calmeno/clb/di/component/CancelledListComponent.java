/*
 * Activity-scoped Dagger component that joins CancelledListModule to AppComponent's bindings to
 * inject CancelledListActivity; no builder is declared, so Dagger's default builder applies.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CancelledListModule;
import com.calmeno.clb.mvp.ui.activity.CancelledListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CancelledListModule.class, dependencies = AppComponent.class)
public interface CancelledListComponent {
    void inject(CancelledListActivity activity);
}
