/*
 * Activity-scoped Dagger graph that fills the recommend activity's injected fields from its module
 * and the app component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RecommendModule;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RecommendModule.class, dependencies = AppComponent.class)
public interface RecommendComponent {
    void inject(RecommendActivity activity);
}
