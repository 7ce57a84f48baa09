/*
 * Activity-scoped Dagger component injecting ClerkLevelActivity from ClerkLevelModule and
 * AppComponent's bindings; no builder is declared, so Dagger's default builder applies.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClerkLevelModule;
import com.calmeno.clb.mvp.ui.activity.ClerkLevelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkLevelModule.class, dependencies = AppComponent.class)
public interface ClerkLevelComponent {
    void inject(ClerkLevelActivity activity);
}
