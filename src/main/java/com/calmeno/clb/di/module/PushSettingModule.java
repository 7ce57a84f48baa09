/*
 * Feeds PushSettingContract's View and Model into Dagger: the View is handed to the constructor
 * and PushSettingModel is injected, then returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.PushSettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PushSettingModule {
    private PushSettingContract.View view;

    /**
     * 构建PushSettingModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public PushSettingModule(PushSettingContract.View view) {
        this.view = view;
    }

    /**
     * With activity scope, Dagger caches the result once per scoped component.
     */
    @ActivityScope
    @Provides
    public PushSettingContract.View providePushSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PushSettingContract.Model providePushSettingModel(PushSettingModel model) {
        return model;
    }
}
