/*
 * Declares the activity-scoped component joining SalesStatementModule and AppComponent. Its
 * generated implementation sets SalesStatementActivity's presenter on inject.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesStatementActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SalesStatementModule.class, dependencies = AppComponent.class)
public interface SalesStatementComponent {
    void inject(SalesStatementActivity activity);
}
