/*
 * Fragment-scoped Dagger component that injects a StoreSpecialSaleProFragment from
 * StoreSpecialSaleProModule and AppComponent, using a builder that accepts the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StoreSpecialSaleProModule;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.ui.fragment.StoreSpecialSaleProFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreSpecialSaleProModule.class, dependencies = AppComponent.class)
public interface StoreSpecialSaleProComponent {
    void inject(StoreSpecialSaleProFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound straight into the graph, so every
         * StoreSpecialSaleProContract.View request in this component receives it. Set it and
         * appComponent before build().
         */
        @BindsInstance
        Builder view(StoreSpecialSaleProContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreSpecialSaleProComponent build();
    }
}
