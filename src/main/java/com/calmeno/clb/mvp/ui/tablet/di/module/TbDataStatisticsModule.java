/*
 * Supplies fragment-scoped TbDataStatistics bindings: the view stored by the constructor, and the
 * component-built concrete model exposed as the contract type.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbDataStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbDataStatisticsModule {
    private TbDataStatisticsContract.View view;

    /**
     * 构建TbDataStatisticsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public TbDataStatisticsModule(TbDataStatisticsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public TbDataStatisticsContract.View provideTbDataStatisticsView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public TbDataStatisticsContract.Model provideTbDataStatisticsModel(TbDataStatisticsModel model) {
        return model;
    }
}
