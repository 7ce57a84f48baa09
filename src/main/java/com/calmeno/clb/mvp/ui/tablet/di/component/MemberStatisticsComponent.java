/*
 * Declares the activity-scoped component combining MemberStatisticsModule with AppComponent, whose
 * generated implementation gives MemberStatisticsActivity its presenter when inject is called.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberStatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MemberStatisticsModule.class, dependencies = AppComponent.class)
public interface MemberStatisticsComponent {
    void inject(MemberStatisticsActivity activity);
}
