/*
 * Dagger module that keeps the FosterProtocolContract.View given to its constructor and supplies
 * it, with FosterProtocolModel as the contract's Model, under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.FosterProtocolModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterProtocolModule {
    private FosterProtocolContract.View view;

    /**
     * 构建FosterProtocolModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public FosterProtocolModule(FosterProtocolContract.View view) {
        // The module only keeps this reference; a null View is caught by Dagger when the View is
        // first provided.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FosterProtocolContract.View provideFosterProtocolView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public FosterProtocolContract.Model provideFosterProtocolModel(FosterProtocolModel model) {
        return model;
    }
}
