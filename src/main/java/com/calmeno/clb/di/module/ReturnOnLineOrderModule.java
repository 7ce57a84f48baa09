/*
 * Supplies ReturnOnLineOrderContract's View and Model to Dagger: the View is handed in when the
 * module is built, and ReturnOnLineOrderModel is injected and exposed as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.ReturnOnLineOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnOnLineOrderModule {
    private ReturnOnLineOrderContract.View view;

    /**
     * 构建ReturnOnLineOrderModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ReturnOnLineOrderModule(ReturnOnLineOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ReturnOnLineOrderContract.View provideReturnOnLineOrderView() {
        return this.view;
    }

    /**
     * Scoped, so one component of activity scope reuses the same Model.
     */
    @ActivityScope
    @Provides
    public ReturnOnLineOrderContract.Model provideReturnOnLineOrderModel(ReturnOnLineOrderModel model) {
        return model;
    }
}
