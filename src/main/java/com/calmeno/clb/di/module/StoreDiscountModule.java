/*
 * Dagger module that supplies an activity-scoped StoreDiscountContract presenter with the View
 * passed in and StoreDiscountModel as its Model, via provide methods that its generated factories
 * call.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.StoreDiscountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreDiscountModule {
    private StoreDiscountContract.View view;

    /**
     * 构建StoreDiscountModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public StoreDiscountModule(StoreDiscountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreDiscountContract.View provideStoreDiscountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreDiscountContract.Model provideStoreDiscountModel(StoreDiscountModel model) {
        return model;
    }
}
