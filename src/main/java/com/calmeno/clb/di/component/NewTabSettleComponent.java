/*
 * ActivityScope component that injects NewTabSettleActivity from NewTabSettleModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabSettleModule;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabSettleModule.class, dependencies = AppComponent.class)
public interface NewTabSettleComponent {
    void inject(NewTabSettleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound View type is CashierSettlementContract.View, so the module's providers receive
         * that contract's View. Null throws, and an unset value makes build() throw.
         */
        @BindsInstance
        Builder view(CashierSettlementContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabSettleComponent build();
    }
}
