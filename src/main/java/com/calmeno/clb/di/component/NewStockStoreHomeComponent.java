/*
 * Dagger graph for NewStockStoreHomeFragment, built from NewStockStoreHomeModule and AppComponent
 * bindings; FragmentScope instances are kept once per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStockStoreHomeModule;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreHomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreHomeModule.class, dependencies = AppComponent.class)
public interface NewStockStoreHomeComponent {
    void inject(NewStockStoreHomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStockStoreHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStockStoreHomeComponent build();
    }
}
