/*
 * Declares the Dagger component that injects NewCashierActivity from NewCashierModule, from what
 * AppComponent exposes, and from a View bound when building.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierModule;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCashierModule.class, dependencies = AppComponent.class)
public interface NewCashierComponent {
    void inject(NewCashierActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewCashierComponent.Builder view(NewCashierContract.View view);

        /**
         * Required, because build throws IllegalStateException if no AppComponent was set.
         */
        NewCashierComponent.Builder appComponent(AppComponent appComponent);

        NewCashierComponent build();
    }
}
