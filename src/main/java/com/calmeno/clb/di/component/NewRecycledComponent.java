/*
 * Dagger component that wires NewRecycledActivity: NewRecycledModule supplies the screen bindings
 * and AppComponent the application-wide ones, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewRecycledModule;
import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRecycledModule.class, dependencies = AppComponent.class)
public interface NewRecycledComponent {
    void inject(NewRecycledActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewRecycledComponent.Builder view(NewRecycledContract.View view);

        /**
         * Required dependency; build() throws IllegalStateException when this is skipped, so set
         * it together with view before building.
         */
        NewRecycledComponent.Builder appComponent(AppComponent appComponent);

        NewRecycledComponent build();
    }
}
