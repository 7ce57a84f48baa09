/*
 * Declares an activity-scoped Dagger component for ElemeRefundDetailActivity, combining
 * ElemeRefundDetailModule's bindings with the services AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeRefundDetailModule;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeRefundDetailModule.class, dependencies = AppComponent.class)
public interface ElemeRefundDetailComponent {
    void inject(ElemeRefundDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound once per component and shared by everything that asks for
         * it. build() requires both this call and appComponent().
         */
        @BindsInstance
        Builder view(ElemeRefundDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeRefundDetailComponent build();
    }
}
