/*
 * Activity-scoped Dagger graph for the newcomer-area detail screen, combining its module with the
 * app component's bindings and the view handed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewcomerAreaDetailModule;
import com.calmeno.clb.mvp.contract.NewcomerAreaDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewcomerAreaDetailModule.class, dependencies = AppComponent.class)
public interface NewcomerAreaDetailComponent {
    void inject(NewcomerAreaDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable into module providers; Dagger rejects a null view.
         */
        @BindsInstance
        Builder view(NewcomerAreaDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewcomerAreaDetailComponent build();
    }
}
