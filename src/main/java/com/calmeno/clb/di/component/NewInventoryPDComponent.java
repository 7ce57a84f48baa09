/*
 * Declares the Dagger component that injects NewInventoryPDActivity from NewInventoryPDModule,
 * from what AppComponent exposes, and from a View bound at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewInventoryPDModule;
import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryPDModule.class, dependencies = AppComponent.class)
public interface NewInventoryPDComponent {
    void inject(NewInventoryPDActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewInventoryPDComponent.Builder view(NewInventoryPDContract.View view);

        NewInventoryPDComponent.Builder appComponent(AppComponent appComponent);

        NewInventoryPDComponent build();
    }
}
