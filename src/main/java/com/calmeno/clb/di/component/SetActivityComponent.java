/*
 * Activity-scoped Dagger graph that fills the set-activity screen's injected fields from its
 * module and the app component, via Dagger's default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SetActivityModule;
import com.calmeno.clb.mvp.ui.activity.SetActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetActivityModule.class, dependencies = AppComponent.class)
public interface SetActivityComponent {
    void inject(SetActivityActivity activity);
}
