/*
 * Activity-scoped Dagger graph for this activity, built from the view and app component given to
 * its builder plus the module's providers.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OneKeyBehalfModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfComponent {
    void inject(OneKeyBehalfActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OneKeyBehalfContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with an exception if either setter above was skipped; each call yields a new graph
         * with its own scoped instances.
         */
        OneKeyBehalfComponent build();
    }
}
