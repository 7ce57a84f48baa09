/*
 * Activity-scoped Dagger graph that fills the permissions activity's injected fields from its
 * module and the app component, via Dagger's generated default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PermissionsModule;
import com.calmeno.clb.mvp.ui.activity.PermissionsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PermissionsModule.class, dependencies = AppComponent.class)
public interface PermissionsComponent {
    void inject(PermissionsActivity activity);
}
