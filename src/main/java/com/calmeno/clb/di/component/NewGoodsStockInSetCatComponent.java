/*
 * Declares one Dagger component used by NewGoodsStockInSetCatActivity and SetProductRangeActivity.
 * Both draw on NewGoodsStockInSetCatModule, on AppComponent's exposed objects and on a View bound
 * at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewGoodsStockInSetCatModule;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSetCatActivity;
import com.calmeno.clb.mvp.ui.activity.SetProductRangeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewGoodsStockInSetCatModule.class, dependencies = AppComponent.class)
public interface NewGoodsStockInSetCatComponent {
    void inject(NewGoodsStockInSetCatActivity activity);

    /**
     * A separate overload, so SetProductRangeActivity gets its own member injection while sharing
     * the same bindings.
     */
    void inject(SetProductRangeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewGoodsStockInSetCatComponent.Builder view(NewGoodsStockInSetCatContract.View view);

        NewGoodsStockInSetCatComponent.Builder appComponent(AppComponent appComponent);

        NewGoodsStockInSetCatComponent build();
    }
}
