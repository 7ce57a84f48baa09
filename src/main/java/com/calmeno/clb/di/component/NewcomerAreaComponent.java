/*
 * Activity-scoped Dagger graph for the newcomer-area screen: the builder takes the view and app
 * component, and inject fills the activity's fields from the module and those bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewcomerAreaModule;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewcomerAreaModule.class, dependencies = AppComponent.class)
public interface NewcomerAreaComponent {
    void inject(NewcomerAreaActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewcomerAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or the app component was not set beforehand.
         */
        NewcomerAreaComponent build();
    }
}
