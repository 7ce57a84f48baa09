/*
 * Declares the Dagger component that injects NewCommissionDetailActivity from
 * NewCommissionDetailModule, from what AppComponent exposes, and from a View bound at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCommissionDetailModule;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCommissionDetailModule.class, dependencies = AppComponent.class)
public interface NewCommissionDetailComponent {
    void inject(NewCommissionDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger checks that this argument is not null before storing it.
         */
        @BindsInstance
        NewCommissionDetailComponent.Builder view(NewCommissionDetailContract.View view);

        NewCommissionDetailComponent.Builder appComponent(AppComponent appComponent);

        NewCommissionDetailComponent build();
    }
}
