/*
 * Declares one Dagger component used by three activities, NewAddInventoryPDActivity,
 * NewTabAddPdActivity and InventoryPDActivity. All three draw on NewAddInventoryPDModule, on
 * AppComponent's exposed objects and on one View bound at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddInventoryPDModule;
import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.ui.activity.NewAddInventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddPdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewAddInventoryPDModule.class, dependencies = AppComponent.class)
public interface NewAddInventoryPDComponent {
    void inject(NewAddInventoryPDActivity activity);

    /**
     * This is a separate overload, so callers must pass a NewTabAddPdActivity reference for its
     * fields to be filled.
     */
    void inject(NewTabAddPdActivity activity);

    void inject(InventoryPDActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddInventoryPDComponent.Builder view(NewAddInventoryPDContract.View view);

        NewAddInventoryPDComponent.Builder appComponent(AppComponent appComponent);

        NewAddInventoryPDComponent build();
    }
}
