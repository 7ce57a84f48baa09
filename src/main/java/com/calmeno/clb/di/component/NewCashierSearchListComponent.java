/*
 * Declares the fragment-scoped Dagger component that injects NewCashierSearchListFragment from
 * NewCashierSearchListModule, from what AppComponent exposes, and from a bound View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchListModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchListContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewCashierSearchListModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchListComponent {
    /**
     * Fills only fields declared on NewCashierSearchListFragment and its supertypes.
     */
    void inject(NewCashierSearchListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewCashierSearchListComponent.Builder view(NewCashierSearchListContract.View view);

        NewCashierSearchListComponent.Builder appComponent(AppComponent appComponent);

        NewCashierSearchListComponent build();
    }
}
