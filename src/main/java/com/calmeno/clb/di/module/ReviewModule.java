/*
 * Supplies ReviewContract's View and Model to Dagger: the View comes through the constructor, and
 * ReviewModel is injected and returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.ReviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule {
    private ReviewContract.View view;

    /**
     * 构建ReviewModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ReviewModule(ReviewContract.View view) {
        this.view = view;
    }

    /**
     * Called by ReviewModule_ProvideReviewViewFactory, which throws if this returns null.
     */
    @ActivityScope
    @Provides
    ReviewContract.View provideReviewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReviewContract.Model provideReviewModel(ReviewModel model) {
        return model;
    }
}
