/*
 * Declares the Dagger component that injects NewInventoryActivity from NewInventoryModule, from
 * AppComponent's exposed objects, and from a View passed to its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewInventoryModule;
import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryModule.class, dependencies = AppComponent.class)
public interface NewInventoryComponent {
    void inject(NewInventoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given object injectable as the Contract.View. Null is rejected.
         */
        @BindsInstance
        NewInventoryComponent.Builder view(NewInventoryContract.View view);

        NewInventoryComponent.Builder appComponent(AppComponent appComponent);

        NewInventoryComponent build();
    }
}
