package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.NewStockStoreHomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewStockStoreHomeModule {
    private NewStockStoreHomeContract.View view;

    /**
     * 构建NewStockStoreHomeModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public NewStockStoreHomeModule(NewStockStoreHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewStockStoreHomeContract.View provideNewStockStoreHomeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    NewStockStoreHomeContract.Model provideNewStockStoreHomeModel(NewStockStoreHomeModel model) {
        return model;
    }
}
