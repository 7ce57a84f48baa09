/*
 * Supplies activity-scoped MemberStatistics bindings, where the view is the object given to the
 * constructor and the model is the concrete model built by the component.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberStatisticsModule {
    private MemberStatisticsContract.View view;

    /**
     * 构建MemberStatisticsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MemberStatisticsModule(MemberStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MemberStatisticsContract.View provideMemberStatisticsView() {
        // The constructor does not check for null, so a null view here fails when the component
        // creates the presenter.
        return this.view;
    }

    @ActivityScope
    @Provides
    public MemberStatisticsContract.Model provideMemberStatisticsModel(MemberStatisticsModel model) {
        return model;
    }
}
