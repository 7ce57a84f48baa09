/*
 * Declares the Dagger component that injects NewAddPDSearchResultActivity from
 * NewAddPDSearchResultModule, from AppComponent's exposed objects, and from a View passed to its
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPDSearchResultModule;
import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPDSearchResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewAddPDSearchResultModule.class, dependencies = AppComponent.class)
public interface NewAddPDSearchResultComponent {
    void inject(NewAddPDSearchResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddPDSearchResultComponent.Builder view(NewAddPDSearchResultContract.View view);

        NewAddPDSearchResultComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Checks that view and appComponent were both set, throwing IllegalStateException
         * otherwise.
         */
        NewAddPDSearchResultComponent build();
    }
}
