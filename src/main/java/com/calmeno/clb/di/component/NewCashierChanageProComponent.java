/*
 * Declares the Dagger component that injects NewCashierChanageProActivity from
 * NewCashierChanageProModule, from what AppComponent exposes, and from a View given to its
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierChanageProModule;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierChanageProActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings may be unscoped or carry this scope. A binding with any other scope fails
 * Dagger's compile-time check.
 */
@ActivityScope
@Component(modules = NewCashierChanageProModule.class, dependencies = AppComponent.class)
public interface NewCashierChanageProComponent {
    void inject(NewCashierChanageProActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewCashierChanageProComponent.Builder view(NewCashierChanageProContract.View view);

        NewCashierChanageProComponent.Builder appComponent(AppComponent appComponent);

        NewCashierChanageProComponent build();
    }
}
