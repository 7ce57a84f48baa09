/*
 * Dagger component for NewOrderListDetailActivity. A builder gathers the view and the app-wide
 * component, build() creates an activity-scoped graph over NewOrderListDetailModule, and inject()
 * fills the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewOrderListDetailModule;
import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewOrderListDetailModule.class, dependencies = AppComponent.class)
public interface NewOrderListDetailComponent {
    void inject(NewOrderListDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance directly as NewOrderListDetailContract.View; Dagger rejects
         * null.
         */
        @BindsInstance
        NewOrderListDetailComponent.Builder view(NewOrderListDetailContract.View view);

        NewOrderListDetailComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters are mandatory; if either is skipped, IllegalStateException is
         * thrown.
         */
        NewOrderListDetailComponent build();
    }
}
