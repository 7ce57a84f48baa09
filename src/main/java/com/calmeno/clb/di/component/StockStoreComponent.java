/*
 * Fragment-scoped Dagger component that injects a StockStoreFragment from NewStockStoreCatModule
 * and AppComponent. It is created through a builder that takes the view instance directly.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStockStoreCatModule;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.ui.fragment.StockStoreFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreCatModule.class, dependencies = AppComponent.class)
public interface StockStoreComponent {
    void inject(StockStoreFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any NewStockStoreCatContract.View requested inside this component resolves to the object
         * passed here. Both this and appComponent have to be supplied before build().
         */
        @BindsInstance
        Builder view(NewStockStoreCatContract.View view);

        Builder appComponent(AppComponent appComponent);

        StockStoreComponent build();
    }
}
