/*
 * Dagger module that supplies an activity-scoped StockStoreSearchResultContract presenter with the
 * View passed in and StockStoreSearchResultModel as its Model; its generated factories call the
 * provide methods.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockStoreSearchResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StockStoreSearchResultModule {
    private StockStoreSearchResultContract.View view;

    /**
     * 构建StockStoreSearchResultModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public StockStoreSearchResultModule(StockStoreSearchResultContract.View view) {
        this.view = view;
    }

    /**
     * Package-private access is enough because the factories that call this method live in the
     * same package.
     */
    @ActivityScope
    @Provides
    StockStoreSearchResultContract.View provideStockStoreSearchResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StockStoreSearchResultContract.Model provideStockStoreSearchResultModel(StockStoreSearchResultModel model) {
        return model;
    }
}
