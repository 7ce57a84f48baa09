/*
 * Activity-scoped Dagger graph that injects the push-settings activity from its module and the app
 * component, using the builder Dagger generates by default.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PushSettingModule;
import com.calmeno.clb.mvp.ui.activity.PushSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PushSettingModule.class, dependencies = AppComponent.class)
public interface PushSettingComponent {
    void inject(PushSettingActivity activity);
}
