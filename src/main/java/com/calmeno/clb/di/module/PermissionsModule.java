/*
 * Supplies PermissionsContract's View and Model to Dagger: the View is given to the constructor,
 * and PermissionsModel is injected and returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.PermissionsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionsModule {
    private PermissionsContract.View view;

    /**
     * 构建PermissionsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public PermissionsModule(PermissionsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PermissionsContract.View providePermissionsView() {
        return this.view;
    }

    /**
     * Activity scope makes one component of that scope reuse a single Model.
     */
    @ActivityScope
    @Provides
    public PermissionsContract.Model providePermissionsModel(PermissionsModel model) {
        return model;
    }
}
