/*
 * Declares the Dagger component that injects NewInStorageDetailsActivity from
 * NewInStorageDetailsModule, from what AppComponent exposes, and from a View bound at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewInStorageDetailsModule;
import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInStorageDetailsModule.class, dependencies = AppComponent.class)
public interface NewInStorageDetailsComponent {
    void inject(NewInStorageDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewInStorageDetailsComponent.Builder view(NewInStorageDetailsContract.View view);

        NewInStorageDetailsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to have been called, otherwise throwing IllegalStateException.
         */
        NewInStorageDetailsComponent build();
    }
}
