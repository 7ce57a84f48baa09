/*
 * Dagger module holding the MenbersNewContract.View passed at construction and providing it, with
 * MenbersNewModel as the contract's Model, under fragment scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MenbersNewModule {
    private MenbersNewContract.View view;

    /**
     * 构建MenbersNewModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MenbersNewModule(MenbersNewContract.View view) {
        // Only the reference is kept; a null View fails once Dagger provides it.
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MenbersNewContract.View provideMenbersNewView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MenbersNewContract.Model provideMenbersNewModel(MenbersNewModel model) {
        return model;
    }
}
