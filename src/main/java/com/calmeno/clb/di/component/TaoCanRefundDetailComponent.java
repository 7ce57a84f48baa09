/*
 * Activity-scoped Dagger component that injects a TaoCanRefundDetailActivity from
 * TaoCanRefundDetailModule and AppComponent. It is built through a builder that takes the
 * TaoCanRefundDetailContract.View instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TaoCanRefundDetailModule;
import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.ui.activity.TaoCanRefundDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TaoCanRefundDetailModule.class, dependencies = AppComponent.class)
public interface TaoCanRefundDetailComponent {
    void inject(TaoCanRefundDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound unchanged, so each TaoCanRefundDetailContract.View request
         * in this component returns this object. appComponent must also be given before build().
         */
        @BindsInstance
        TaoCanRefundDetailComponent.Builder view(TaoCanRefundDetailContract.View view);

        TaoCanRefundDetailComponent.Builder appComponent(AppComponent appComponent);

        TaoCanRefundDetailComponent build();
    }
}
