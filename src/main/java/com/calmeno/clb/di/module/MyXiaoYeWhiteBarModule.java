/*
 * Gives the presenter side a view passed in at construction and a Dagger-built
 * MyXiaoYeWhiteBarModel, each held once per activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.MyXiaoYeWhiteBarModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyXiaoYeWhiteBarModule {
    /**
     * Stored only by the constructor and handed back as is; a null here makes the provider throw
     * when Dagger asks for the view.
     */
    private MyXiaoYeWhiteBarContract.View view;

    /**
     * 构建MyXiaoYeWhiteBarModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MyXiaoYeWhiteBarModule(MyXiaoYeWhiteBarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyXiaoYeWhiteBarContract.View provideMyXiaoYeWhiteBarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyXiaoYeWhiteBarContract.Model provideMyXiaoYeWhiteBarModel(MyXiaoYeWhiteBarModel model) {
        return model;
    }
}
