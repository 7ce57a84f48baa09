/*
 * Supplies the GiveRecord view and model bindings to its component, each scoped to the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.GiveRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GiveRecordModule {
    private GiveRecordContract.View view;

    /**
     * 构建GiveRecordModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public GiveRecordModule(GiveRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GiveRecordContract.View provideGiveRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public GiveRecordContract.Model provideGiveRecordModel(GiveRecordModel model) {
        return model;
    }
}
