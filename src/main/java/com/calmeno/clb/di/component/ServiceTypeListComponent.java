/*
 * Activity-scoped Dagger graph for the service-type list activity: set the view and app component
 * on the builder, build, then inject to fill the activity's fields from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceTypeListModule;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ServiceTypeListModule.class, dependencies = AppComponent.class)
public interface ServiceTypeListComponent {
    void inject(ServiceTypeListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ServiceTypeListComponent.Builder view(ServiceTypeListContract.View view);

        /**
         * Required dependency; build fails without it.
         */
        ServiceTypeListComponent.Builder appComponent(AppComponent appComponent);

        ServiceTypeListComponent build();
    }
}
