/*
 * Activity-scoped Dagger component supplying CommodityInventoryDetailActivity's members from
 * CommodityInventoryDetailModule plus AppComponent's provision methods.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommodityInventoryDetailModule;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommodityInventoryDetailModule.class, dependencies = AppComponent.class)
public interface CommodityInventoryDetailComponent {
    void inject(CommodityInventoryDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View given here is bound directly into the graph, so no provider method is needed
         * for CommodityInventoryDetailContract.View; build() requires it and appComponent.
         */
        @BindsInstance
        CommodityInventoryDetailComponent.Builder view(CommodityInventoryDetailContract.View view);

        CommodityInventoryDetailComponent.Builder appComponent(AppComponent appComponent);

        CommodityInventoryDetailComponent build();
    }
}
