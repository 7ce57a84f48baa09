/*
 * Declares an activity-scoped Dagger component for FosterProtocolActivity, which uses the default
 * builder taking the module and the AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.FosterProtocolModule;
import com.calmeno.clb.mvp.ui.activity.FosterProtocolActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FosterProtocolModule.class, dependencies = AppComponent.class)
public interface FosterProtocolComponent {
    void inject(FosterProtocolActivity activity);
}
