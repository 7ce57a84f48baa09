/*
 * Declares an activity-scoped Dagger component for DeclineCarRecordDetailedActivity. With no
 * custom builder, Dagger's default builder takes the module and the AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.DeclineCarRecordDetailedModule;
import com.calmeno.clb.mvp.ui.activity.DeclineCarRecordDetailedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DeclineCarRecordDetailedModule.class, dependencies = AppComponent.class)
public interface DeclineCarRecordDetailedComponent {
    void inject(DeclineCarRecordDetailedActivity activity);
}
