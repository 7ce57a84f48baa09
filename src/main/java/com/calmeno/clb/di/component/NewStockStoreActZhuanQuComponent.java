/*
 * Builds the ActivityScope graph for NewStockStoreActZhuanQuActivity from
 * NewStockStoreActZhuanQuModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStockStoreActZhuanQuModule;
import com.calmeno.clb.mvp.contract.NewStockStoreActZhuanQuContract;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreActZhuanQuActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStockStoreActZhuanQuModule.class, dependencies = AppComponent.class)
public interface NewStockStoreActZhuanQuComponent {
    void inject(NewStockStoreActZhuanQuActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's View instance. Setter order does not matter, but every setter must
         * run before build(), which otherwise throws.
         */
        @BindsInstance
        Builder view(NewStockStoreActZhuanQuContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStockStoreActZhuanQuComponent build();
    }
}
