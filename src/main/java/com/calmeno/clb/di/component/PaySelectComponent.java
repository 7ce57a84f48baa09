/*
 * Activity-scoped Dagger graph injecting the pay-select activity from its module and the app
 * component, through the builder Dagger generates by default.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PaySelectModule;
import com.calmeno.clb.mvp.ui.activity.PaySelectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PaySelectModule.class, dependencies = AppComponent.class)
public interface PaySelectComponent {
    void inject(PaySelectActivity activity);
}
