/*
 * Activity-scoped Dagger graph that injects the invite-schedule activity, pairing the
 * recommended-schedule module with the invite-schedule view bound in the builder and with the app
 * component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RecommendedScheduleModule;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.ui.activity.InviteScheduleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecommendedScheduleModule.class, dependencies = AppComponent.class)
public interface RecommendedScheduleComponent {
    void inject(InviteScheduleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InviteScheduleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or the app component was not supplied first.
         */
        RecommendedScheduleComponent build();
    }
}
