/*
 * Supplies SearchContract's View and Model to Dagger: the View is passed to the constructor, and
 * SearchModel is injected and returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SearchContract;
import com.calmeno.clb.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private SearchContract.View view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    /**
     * Wrapped by SearchModule_ProvideSearchViewFactory, which rejects a null result.
     */
    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
