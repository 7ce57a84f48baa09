/*
 * Declares an activity-scoped Dagger component that injects ElemeOrderDetailActivity, with
 * bindings from ElemeOrderDetailModule and shared services from AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeOrderDetailModule;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeOrderDetailModule.class, dependencies = AppComponent.class)
public interface ElemeOrderDetailComponent {
    void inject(ElemeOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable throughout this component. Both this and appComponent() must
         * be set, or build() throws instead of returning a component.
         */
        @BindsInstance
        Builder view(ElemeOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeOrderDetailComponent build();
    }
}
