/*
 * Feeds PaySelectContract's View and Model into Dagger: the constructor takes the View, and
 * PaySelectModel is injected and returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.PaySelectModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PaySelectModule {
    private PaySelectContract.View view;

    /**
     * 构建PaySelectModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public PaySelectModule(PaySelectContract.View view) {
        this.view = view;
    }

    /**
     * Dagger rejects a null return here, so the module needs a non-null View.
     */
    @ActivityScope
    @Provides
    public PaySelectContract.View providePaySelectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PaySelectContract.Model providePaySelectModel(PaySelectModel model) {
        return model;
    }
}
