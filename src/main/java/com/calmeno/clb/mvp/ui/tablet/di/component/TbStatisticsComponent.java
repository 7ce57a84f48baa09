/*
 * Declares the activity-scoped component joining TbStatisticsModule and AppComponent. Its
 * generated implementation sets TbStatisticsActivity's presenter through inject.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TbStatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TbStatisticsModule.class, dependencies = AppComponent.class)
public interface TbStatisticsComponent {
    void inject(TbStatisticsActivity activity);
}
