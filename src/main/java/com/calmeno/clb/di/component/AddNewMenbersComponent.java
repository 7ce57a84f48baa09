/*
 * Activity-scoped Dagger component that combines AddNewMenbersModule with AppComponent's bindings
 * and injects AddNewMenbersActivity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewMenbersModule;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewMenbersModule.class, dependencies = AppComponent.class)
public interface AddNewMenbersComponent {
    void inject(AddNewMenbersActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied View instance into the graph, so module and constructor bindings can
         * request AddNewMenbersContract.View directly.
         */
        @BindsInstance
        Builder view(AddNewMenbersContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNewMenbersComponent build();
    }
}
