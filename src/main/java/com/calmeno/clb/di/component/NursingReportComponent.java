/*
 * Activity-scoped Dagger graph for the nursing-report screen, joining its module, the app
 * component's exported bindings and the view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NursingReportModule;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;

@ActivityScope
@Component(modules = NursingReportModule.class, dependencies = AppComponent.class)
public interface NursingReportComponent {
    void inject(NursingReportActivity target);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NursingReportComponent.Builder view(NursingReportContract.View view);

        /**
         * The app component is a required dependency, and build throws if it is missing.
         */
        NursingReportComponent.Builder appComponent(AppComponent appComponent);

        NursingReportComponent build();
    }
}
