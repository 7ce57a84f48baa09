/*
 * Dagger component for NewPhoneStatisticsActivity. The builder takes the view and AppComponent,
 * build() makes an activity-scoped graph over NewPhoneStatisticsModule, and inject() fills the
 * activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneStatisticsModule;
import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneStatisticsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneStatisticsModule.class, dependencies = AppComponent.class)
public interface NewPhoneStatisticsComponent {
    /**
     * Run after build(); scoped bindings live as long as this instance.
     */
    void inject(NewPhoneStatisticsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Satisfies NewPhoneStatisticsContract.View requests; null is rejected.
         */
        @BindsInstance
        NewPhoneStatisticsComponent.Builder view(NewPhoneStatisticsContract.View view);

        NewPhoneStatisticsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are required, or IllegalStateException is thrown.
         */
        NewPhoneStatisticsComponent build();
    }
}
