/*
 * Dagger module that gives a ServiceSetContract presenter both halves: the View passed to the
 * constructor, and a ServiceSetModel as the Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.ServiceSetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceSetModule {
    private ServiceSetContract.View view;

    /**
     * 构建ServiceSetModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ServiceSetModule(ServiceSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ServiceSetContract.View provideServiceSetView() {
        return this.view;
    }

    /**
     * ServiceSetModel comes from its own Dagger binding; this method only exposes it as the
     * contract's Model type.
     */
    @ActivityScope
    @Provides
    public ServiceSetContract.Model provideServiceSetModel(ServiceSetModel model) {
        return model;
    }
}
