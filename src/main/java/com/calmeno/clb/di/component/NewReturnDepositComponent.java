/*
 * Injects NewReturnDepositActivity with bindings from NewReturnDepositModule and AppComponent,
 * creating each ActivityScope binding at most once per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewReturnDepositModule;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.ui.activity.NewReturnDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewReturnDepositModule.class, dependencies = AppComponent.class)
public interface NewReturnDepositComponent {
    void inject(NewReturnDepositActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given View available for injection; both this and appComponent must be set or
         * build() fails.
         */
        @BindsInstance
        Builder view(NewReturnDepositContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewReturnDepositComponent build();
    }
}
