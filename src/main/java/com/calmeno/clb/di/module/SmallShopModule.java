/*
 * Dagger module for a fragment-scoped component that supplies the SmallShopContract.View given to
 * its constructor and SmallShopModel as the Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.SmallShopModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SmallShopModule {
    private SmallShopContract.View view;

    /**
     * 构建SmallShopModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public SmallShopModule(SmallShopContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SmallShopContract.View provideSmallShopView() {
        return this.view;
    }

    /**
     * Fragment scope keeps one Model per component; SmallShopModel itself comes from its own
     * binding and is returned unchanged.
     */
    @FragmentScope
    @Provides
    public SmallShopContract.Model provideSmallShopModel(SmallShopModel model) {
        return model;
    }
}
