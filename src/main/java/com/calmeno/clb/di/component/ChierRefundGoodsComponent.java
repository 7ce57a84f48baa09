/*
 * Activity-scoped Dagger component that injects ChierRefundGoodsActivity from
 * ChierRefundGoodsModule and the bindings exposed by AppComponent, built through the nested
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChierRefundGoodsModule;
import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.ui.activity.ChierRefundGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChierRefundGoodsModule.class, dependencies = AppComponent.class)
public interface ChierRefundGoodsComponent {
    void inject(ChierRefundGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the View instance into the graph; like appComponent it is mandatory, and build()
         * throws if either setter was skipped.
         */
        @BindsInstance
        ChierRefundGoodsComponent.Builder view(ChierRefundGoodsContract.View view);

        ChierRefundGoodsComponent.Builder appComponent(AppComponent appComponent);

        ChierRefundGoodsComponent build();
    }
}
