/*
 * Activity-scoped Dagger graph for the detail activity: the view handed to the builder and the app
 * component's bindings feed the module, and inject writes the results into the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OneKeyBehalfDetailModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfDetailModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfDetailComponent {
    void inject(OneKeyBehalfDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null view at this call.
         */
        @BindsInstance
        Builder view(OneKeyBehalfDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OneKeyBehalfDetailComponent build();
    }
}
