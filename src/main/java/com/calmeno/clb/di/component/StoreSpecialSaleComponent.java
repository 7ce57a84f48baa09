/*
 * Activity-scoped Dagger component that injects a StoreSpecialSaleActivity from
 * StoreSpecialSaleModule and AppComponent, using a builder that accepts the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreSpecialSaleModule;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreSpecialSaleModule.class, dependencies = AppComponent.class)
public interface StoreSpecialSaleComponent {
    void inject(StoreSpecialSaleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the graph's only StoreSpecialSaleContract.View, shared by every
         * injection in this component. Supply it together with appComponent before build().
         */
        @BindsInstance
        Builder view(StoreSpecialSaleContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreSpecialSaleComponent build();
    }
}
