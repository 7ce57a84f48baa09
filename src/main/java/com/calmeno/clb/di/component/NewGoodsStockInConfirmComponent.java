/*
 * Declares the Dagger component that injects NewGoodsStockInConfirmActivity from
 * NewGoodsStockInConfirmModule, from AppComponent's exposed objects, and from a View bound at
 * build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewGoodsStockInConfirmModule;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewGoodsStockInConfirmModule.class, dependencies = AppComponent.class)
public interface NewGoodsStockInConfirmComponent {
    void inject(NewGoodsStockInConfirmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewGoodsStockInConfirmComponent.Builder view(NewGoodsStockInConfirmContract.View view);

        /**
         * Supplies only what AppComponent exposes through provision methods, not everything in its
         * own graph.
         */
        NewGoodsStockInConfirmComponent.Builder appComponent(AppComponent appComponent);

        NewGoodsStockInConfirmComponent build();
    }
}
