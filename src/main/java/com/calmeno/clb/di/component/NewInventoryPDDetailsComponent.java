/*
 * Declares the Dagger component that injects NewInventoryPDDetailsActivity from
 * NewInventoryPDDetailsModule, from AppComponent's exposed objects, and from a View given to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewInventoryPDDetailsModule;
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryPDDetailsModule.class, dependencies = AppComponent.class)
public interface NewInventoryPDDetailsComponent {
    void inject(NewInventoryPDDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewInventoryPDDetailsComponent.Builder view(NewInventoryPDDetailsContract.View view);

        /**
         * Only AppComponent's provision methods are reachable from this graph.
         */
        NewInventoryPDDetailsComponent.Builder appComponent(AppComponent appComponent);

        NewInventoryPDDetailsComponent build();
    }
}
