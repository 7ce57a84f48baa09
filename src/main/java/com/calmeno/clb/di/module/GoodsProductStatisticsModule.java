/*
 * Dagger module that keeps the GoodsProductStatisticsContract.View passed to its constructor and
 * provides it, with GoodsProductStatisticsModel as the contract's Model, under fragment scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsProductStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsProductStatisticsModule {
    private GoodsProductStatisticsContract.View view;

    /**
     * 构建GoodsProductStatisticsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public GoodsProductStatisticsModule(GoodsProductStatisticsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public GoodsProductStatisticsContract.View provideGoodsProductStatisticsView() {
        return this.view;
    }

    /**
     * Hands back the injected GoodsProductStatisticsModel; with fragment scope the component
     * caches it, so repeated requests share one instance.
     */
    @FragmentScope
    @Provides
    public GoodsProductStatisticsContract.Model provideGoodsProductStatisticsModel(GoodsProductStatisticsModel model) {
        return model;
    }
}
