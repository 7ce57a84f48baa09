/*
 * Declares the activity-scoped component that takes GiveRecordModule and AppComponent and, through
 * its generated implementation, fills in GiveRecordActivity's presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.GiveRecordModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GiveRecordModule.class, dependencies = AppComponent.class)
public interface GiveRecordComponent {
    void inject(GiveRecordActivity activity);
}
