/*
 * Activity-scoped Dagger graph for this confirmation screen: the builder receives the view and app
 * component, build assembles the graph, and inject fills the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OneKeyBehalfComfirmModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfComfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfComfirmModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfComfirmComponent {
    void inject(OneKeyBehalfComfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so anything in the graph asking for this contract's
         * View gets this object.
         */
        @BindsInstance
        OneKeyBehalfComfirmComponent.Builder view(OneKeyBehalfComfirmContract.View view);

        OneKeyBehalfComfirmComponent.Builder appComponent(AppComponent appComponent);

        OneKeyBehalfComfirmComponent build();
    }
}
