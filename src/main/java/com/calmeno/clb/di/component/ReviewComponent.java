/*
 * Activity-scoped Dagger graph that fills the review activity's injected fields from its module
 * and the app component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReviewModule;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReviewModule.class, dependencies = AppComponent.class)
public interface ReviewComponent {
    void inject(ReviewActivity activity);
}
