/*
 * Dagger module created with a view instance; it returns that view and the injected model as the
 * contract's View and Model, each cached once per ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.NewStockStoreCommodityDetailModel;

import dagger.Provides;

@dagger.Module
public class NewStockStoreCommodityDetailModule {

    private NewStockStoreCommodityDetailContract.View view;

    /**
     * The view must be passed in before the component is built, because the view binding just
     * returns this field.
     */
    public NewStockStoreCommodityDetailModule(NewStockStoreCommodityDetailContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    NewStockStoreCommodityDetailContract.View provideNewStockStoreCommodityDetailView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    NewStockStoreCommodityDetailContract.Model provideNewStockStoreCommodityDetailModel(NewStockStoreCommodityDetailModel model){
        return model;
    }

}
