/*
 * Declares the Dagger component that injects NewCashierEventActivity from NewCashierEventModule,
 * from AppComponent's exposed objects, and from a View passed at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierEventModule;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCashierEventModule.class, dependencies = AppComponent.class)
public interface NewCashierEventComponent {
    void inject(NewCashierEventActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object given here is what any injection of the Contract.View receives. A null
         * argument is rejected.
         */
        @BindsInstance
        Builder view(NewCashierEventContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierEventComponent build();
    }
}
