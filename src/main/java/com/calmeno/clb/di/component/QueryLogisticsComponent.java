/*
 * Activity-scoped Dagger graph for the logistics-query activity; the view and app component passed
 * to the builder, plus the module's providers, supply its injected fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.QueryLogisticsModule;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.ui.activity.QueryLogisticsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QueryLogisticsModule.class, dependencies = AppComponent.class)
public interface QueryLogisticsComponent {
    void inject(QueryLogisticsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        QueryLogisticsComponent.Builder view(QueryLogisticsContract.View view);

        /**
         * Required dependency; its exported bindings cover what the module and the view do not.
         */
        QueryLogisticsComponent.Builder appComponent(AppComponent appComponent);

        QueryLogisticsComponent build();
    }
}
