/*
 * One activity-scoped Dagger graph serves both the schedule-number settings activity and the
 * number-edit activity. Building it requires a view of this contract and the app component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.ScheduleNumberSettingModule;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.ui.activity.ScheduleEditNumberActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleNumberSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleNumberSettingModule.class, dependencies = AppComponent.class)
public interface ScheduleNumberSettingComponent {
    void inject(ScheduleNumberSettingActivity activity);

    /**
     * Resolves fields from the same module as the settings activity, and only members visible on
     * this declared type are injected.
     */
    void inject(ScheduleEditNumberActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScheduleNumberSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleNumberSettingComponent build();
    }
}
