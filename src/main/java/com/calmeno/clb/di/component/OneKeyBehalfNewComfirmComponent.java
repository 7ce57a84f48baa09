/*
 * Activity-scoped Dagger graph for this confirmation activity: set the view and app component on
 * the builder, call build, then inject the activity so its fields come from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OneKeyBehalfNewComfirmModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfNewComfirmContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfNewComfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfNewComfirmModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfNewComfirmComponent {
    void inject(OneKeyBehalfNewComfirmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OneKeyBehalfNewComfirmContract.View view);

        /**
         * Required dependency; its exported bindings supply what the module does not provide.
         */
        Builder appComponent(AppComponent appComponent);

        OneKeyBehalfNewComfirmComponent build();
    }
}
