/*
 * Dagger module that supplies a fragment-scoped StockStoreClassifyContract presenter with the View
 * passed in and StockStoreClassifyModel as its Model; the generated factories in this package call
 * its two provide methods.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.model.StockStoreClassifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StockStoreClassifyModule {
    private StockStoreClassifyContract.View view;

    /**
     * 构建StockStoreClassifyModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public StockStoreClassifyModule(StockStoreClassifyContract.View view) {
        this.view = view;
    }

    /**
     * Package-private access is enough here because the generated factories sit in the same
     * package.
     */
    @FragmentScope
    @Provides
    StockStoreClassifyContract.View provideStockStoreClassifyView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StockStoreClassifyContract.Model provideStockStoreClassifyModel(StockStoreClassifyModel model) {
        return model;
    }
}
