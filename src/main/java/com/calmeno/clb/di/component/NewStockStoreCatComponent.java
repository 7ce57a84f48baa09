/*
 * FragmentScope Dagger component serving two fragments, NewStockStoreCatFragment and
 * StoreCatUseFragment, from NewStockStoreCatModule and AppComponent. Whichever fragment builds it
 * must pass a NewStockStoreCatContract.View to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStockStoreCatModule;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreCatFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreCatUseFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreCatModule.class, dependencies = AppComponent.class)
public interface NewStockStoreCatComponent {
    void inject(NewStockStoreCatFragment fragment);

    /**
     * Uses the same graph as the other inject; a scoped binding is shared between the fragments
     * only if both use one component instance.
     */
    void inject(StoreCatUseFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStockStoreCatContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStockStoreCatComponent build();
    }
}
