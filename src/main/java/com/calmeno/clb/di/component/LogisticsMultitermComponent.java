/*
 * Dagger component for LogisticsMultitermActivity: the builder takes the view and AppComponent,
 * and inject() fills the activity's @Inject fields from LogisticsMultitermModule and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LogisticsMultitermModule;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.ui.activity.LogisticsMultitermActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LogisticsMultitermModule.class, dependencies = AppComponent.class)
public interface LogisticsMultitermComponent {
    void inject(LogisticsMultitermActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The qualified return type is the same Builder; this call binds
         * LogisticsMultitermContract.View into the graph.
         */
        @BindsInstance
        LogisticsMultitermComponent.Builder view(LogisticsMultitermContract.View view);

        LogisticsMultitermComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails when either the view or AppComponent is unset, so both setters must be called
         * beforehand.
         */
        LogisticsMultitermComponent build();
    }
}
