/*
 * Declares the Dagger component that injects NewMemberIntegralActivity from
 * NewMemberIntegralModule, from AppComponent's exposed objects, and from a View passed to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMemberIntegralModule;
import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.ui.activity.NewMemberIntegralActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMemberIntegralModule.class, dependencies = AppComponent.class)
public interface NewMemberIntegralComponent {
    void inject(NewMemberIntegralActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any injection of the Contract.View in this graph receives this object. Null fails.
         */
        @BindsInstance
        Builder view(NewMemberIntegralContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMemberIntegralComponent build();
    }
}
