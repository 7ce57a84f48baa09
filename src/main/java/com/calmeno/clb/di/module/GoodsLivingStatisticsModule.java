/*
 * Dagger module that keeps the GoodsLivingStatisticsContract.View given at construction and
 * provides it and GoodsLivingStatisticsModel, as the contract's Model, under fragment scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsLivingStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsLivingStatisticsModule {
    private GoodsLivingStatisticsContract.View view;

    /**
     * 构建GoodsLivingStatisticsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public GoodsLivingStatisticsModule(GoodsLivingStatisticsContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope means the component including this module must carry FragmentScope, and it
     * reuses one result per component instance.
     */
    @FragmentScope
    @Provides
    public GoodsLivingStatisticsContract.View provideGoodsLivingStatisticsView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public GoodsLivingStatisticsContract.Model provideGoodsLivingStatisticsModel(GoodsLivingStatisticsModel model) {
        return model;
    }
}
