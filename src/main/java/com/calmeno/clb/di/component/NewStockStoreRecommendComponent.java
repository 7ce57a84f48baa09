/*
 * FragmentScope Dagger component for NewStockStoreRecommendFragment, fed by
 * NewStockStoreRecommendModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStockStoreRecommendModule;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreRecommendFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreRecommendModule.class, dependencies = AppComponent.class)
public interface NewStockStoreRecommendComponent {
    void inject(NewStockStoreRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The View given here is what module providers receive for
         * NewStockStoreRecommendContract.View. Null throws, and omitting it or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(NewStockStoreRecommendContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStockStoreRecommendComponent build();
    }
}
