/*
 * Dagger module that supplies a SetActivityContract presenter with the View passed to its
 * constructor and with SetActivityModel as its Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.SetActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SetActivityModule {
    private SetActivityContract.View view;

    /**
     * 构建SetActivityModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public SetActivityModule(SetActivityContract.View view) {
        this.view = view;
    }

    /**
     * With activity scope, the component hands every dependent the same view within one component
     * instance.
     */
    @ActivityScope
    @Provides
    public SetActivityContract.View provideSetActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SetActivityContract.Model provideSetActivityModel(SetActivityModel model) {
        return model;
    }
}
