/*
 * Declares the Dagger component that injects NewGoodsStockInSelectGoodsActivity from
 * NewGoodsStockInSelectGoodsModule, from what AppComponent exposes, and from a View bound when
 * building.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewGoodsStockInSelectGoodsModule;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSelectGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewGoodsStockInSelectGoodsModule.class, dependencies = AppComponent.class)
public interface NewGoodsStockInSelectGoodsComponent {
    void inject(NewGoodsStockInSelectGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever is passed here is the single Contract.View instance for this component. A null
         * argument throws.
         */
        @BindsInstance
        NewGoodsStockInSelectGoodsComponent.Builder view(NewGoodsStockInSelectGoodsContract.View view);

        NewGoodsStockInSelectGoodsComponent.Builder appComponent(AppComponent appComponent);

        NewGoodsStockInSelectGoodsComponent build();
    }
}
