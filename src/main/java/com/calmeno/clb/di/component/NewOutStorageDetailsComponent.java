/*
 * Dagger wiring for NewOutStorageDetailsActivity. The builder takes its view and AppComponent, and
 * the built activity-scoped component injects the activity from NewOutStorageDetailsModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewOutStorageDetailsModule;
import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewOutStorageDetailsModule.class, dependencies = AppComponent.class)
public interface NewOutStorageDetailsComponent {
    /**
     * Members injection for the activity; scoped bindings are reused only within this one
     * component instance.
     */
    void inject(NewOutStorageDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view that the module's bindings receive when they request
         * NewOutStorageDetailsContract.View.
         */
        @BindsInstance
        NewOutStorageDetailsComponent.Builder view(NewOutStorageDetailsContract.View view);

        /**
         * If this is missing, build() throws IllegalStateException.
         */
        NewOutStorageDetailsComponent.Builder appComponent(AppComponent appComponent);

        NewOutStorageDetailsComponent build();
    }
}
