/*
 * Activity-scoped Dagger component that injects a StoreSpecialSaleDetailActivity from
 * StoreSpecialSaleDetailModule and AppComponent, using a builder that accepts the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreSpecialSaleDetailModule;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreSpecialSaleDetailModule.class, dependencies = AppComponent.class)
public interface StoreSpecialSaleDetailComponent {
    void inject(StoreSpecialSaleDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound into the graph unchanged, so each
         * StoreSpecialSaleDetailContract.View request resolves to it. It must be supplied along
         * with appComponent before build().
         */
        @BindsInstance
        Builder view(StoreSpecialSaleDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreSpecialSaleDetailComponent build();
    }
}
