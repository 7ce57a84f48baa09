/*
 * FragmentScope Dagger component for NewStoreMarketingFragment, combining NewStoreMarketingModule
 * with AppComponent bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStoreMarketingModule;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.ui.fragment.NewStoreMarketingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStoreMarketingModule.class, dependencies = AppComponent.class)
public interface NewStoreMarketingComponent {
    void inject(NewStoreMarketingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the contract View. Every builder setter is mandatory, and build() throws
         * IllegalStateException if one was skipped.
         */
        @BindsInstance
        Builder view(NewStoreMarketingContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreMarketingComponent build();
    }
}
