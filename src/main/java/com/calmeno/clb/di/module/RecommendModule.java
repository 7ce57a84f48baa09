/*
 * Supplies RecommendContract's View and Model to Dagger: the constructor receives the View, and
 * RecommendModel is injected and returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.RecommendModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {
    private RecommendContract.View view;

    /**
     * 构建RecommendModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public RecommendModule(RecommendContract.View view) {
        this.view = view;
    }

    /**
     * Dagger refuses a null here, so the module needs a non-null View.
     */
    @ActivityScope
    @Provides
    public RecommendContract.View provideRecommendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RecommendContract.Model provideRecommendModel(RecommendModel model) {
        return model;
    }
}
