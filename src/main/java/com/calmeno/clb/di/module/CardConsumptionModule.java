/*
 * Dagger module that supplies the CardConsumptionContract.View given at construction and uses
 * CardConsumptionModel as the contract's Model, with both bindings scoped to the activity
 * component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.CardConsumptionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CardConsumptionModule {
    /**
     * Set once in the constructor and returned unchanged by the view provider. Nothing here checks
     * it for null.
     */
    private CardConsumptionContract.View view;

    /**
     * 构建CardConsumptionModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public CardConsumptionModule(CardConsumptionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardConsumptionContract.View provideCardConsumptionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public CardConsumptionContract.Model provideCardConsumptionModel(CardConsumptionModel model) {
        return model;
    }
}
