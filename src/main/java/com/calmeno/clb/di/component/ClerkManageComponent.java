/*
 * Activity-scoped Dagger component built from ClerkManageModule and AppComponent with three inject
 * targets, ClerkManageActivity, ClerkAddActivity and StoreManageActivity, all fed by the same
 * module bindings through Dagger's default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkAddActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkManageModule.class, dependencies = AppComponent.class)
public interface ClerkManageComponent {
    void inject(ClerkManageActivity activity);

    void inject(ClerkAddActivity activity);

    void inject(StoreManageActivity activity);
}
