/*
 * Activity-scoped Dagger graph that injects the online-order detail activity from its module and
 * the app component; with no custom builder declared, Dagger generates a default one.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OnLineOrderDetailModule;
import com.calmeno.clb.mvp.ui.activity.OnLineOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OnLineOrderDetailModule.class, dependencies = AppComponent.class)
public interface OnLineOrderDetailComponent {
    void inject(OnLineOrderDetailActivity activity);
}
