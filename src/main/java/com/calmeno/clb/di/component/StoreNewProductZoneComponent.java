/*
 * Fragment-scoped Dagger component that injects a StoreNewProductZoneFragment from
 * StoreNewProductZoneModule and AppComponent, using a builder that takes the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StoreNewProductZoneModule;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.ui.fragment.StoreNewProductZoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreNewProductZoneModule.class, dependencies = AppComponent.class)
public interface StoreNewProductZoneComponent {
    void inject(StoreNewProductZoneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound directly into the graph, so every
         * StoreNewProductZoneContract.View request in this component resolves to it. appComponent
         * must also be set before build().
         */
        @BindsInstance
        Builder view(StoreNewProductZoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreNewProductZoneComponent build();
    }
}
