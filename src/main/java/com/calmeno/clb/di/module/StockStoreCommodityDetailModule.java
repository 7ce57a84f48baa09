/*
 * Dagger module that supplies a StockStoreCommodityDetailContract presenter with the View passed
 * to the constructor and StockStoreCommodityDetailModel as its Model, both activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StockStoreCommodityDetailModule {
    /**
     * Set once by the constructor and returned as is by the view provider, so it must be non-null
     * before injection.
     */
    private StockStoreCommodityDetailContract.View view;

    /**
     * 构建StockStoreCommodityDetailModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public StockStoreCommodityDetailModule(StockStoreCommodityDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public StockStoreCommodityDetailContract.View provideStockStoreCommodityDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public StockStoreCommodityDetailContract.Model provideStockStoreCommodityDetailModel(StockStoreCommodityDetailModel model) {
        return model;
    }
}
