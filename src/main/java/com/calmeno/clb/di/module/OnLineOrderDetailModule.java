/*
 * Supplies OnLineOrderDetailContract's View and Model to Dagger: the View is handed in when the
 * module is built, and OnLineOrderDetailModel comes from the graph and is exposed as the contract
 * type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.model.OnLineOrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OnLineOrderDetailModule {
    private OnLineOrderDetailContract.View view;

    /**
     * 构建OnLineOrderDetailModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public OnLineOrderDetailModule(OnLineOrderDetailContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope keeps one instance per component of that scope.
     */
    @ActivityScope
    @Provides
    public OnLineOrderDetailContract.View provideOnLineOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public OnLineOrderDetailContract.Model provideOnLineOrderDetailModel(OnLineOrderDetailModel model) {
        return model;
    }
}
