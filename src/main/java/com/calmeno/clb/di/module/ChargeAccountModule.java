/*
 * Dagger module that provides the ChargeAccountContract.View handed to its constructor and maps
 * the contract's Model to ChargeAccountModel, both scoped per activity component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.ChargeAccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargeAccountModule {
    /**
     * Assigned once in the constructor and returned as-is to every request for the view. Nothing
     * here checks it for null.
     */
    private ChargeAccountContract.View view;

    /**
     * 构建ChargeAccountModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ChargeAccountModule(ChargeAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ChargeAccountContract.View provideChargeAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ChargeAccountContract.Model provideChargeAccountModel(ChargeAccountModel model) {
        return model;
    }
}
