/*
 * Dagger module that gives the activity-scoped graph two things for the statistics screen: the
 * view instance passed to its constructor, and an injected TbStatisticsModel exposed as the
 * contract's Model, so the presenter can receive both.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbStatisticsModule {
    private TbStatisticsContract.View view;

    /**
     * 构建TbStatisticsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public TbStatisticsModule(TbStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TbStatisticsContract.View provideTbStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TbStatisticsContract.Model provideTbStatisticsModel(TbStatisticsModel model) {
        return model;
    }
}
