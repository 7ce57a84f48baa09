/*
 * Declares the Dagger component that injects NewCashierSearchSeleteActivity from
 * NewCashierSearchSeleteModule, from AppComponent's exposed objects, and from a View given to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierSearchSeleteModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCashierSearchSeleteModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchSeleteComponent {
    void inject(NewCashierSearchSeleteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewCashierSearchSeleteComponent.Builder view(NewCashierSearchSeleteContract.View view);

        NewCashierSearchSeleteComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component, so objects in this scope are not shared between two
         * built instances.
         */
        NewCashierSearchSeleteComponent build();
    }
}
