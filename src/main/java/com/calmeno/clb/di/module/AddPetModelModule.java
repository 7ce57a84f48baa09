/*
 * Dagger module that hands out the AddPetModelContract.View it was constructed with and exposes
 * AddPetModelModel as the contract's Model. Both bindings are activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.AddPetModelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddPetModelModule {
    private AddPetModelContract.View view;

    /**
     * 构建AddPetModelModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public AddPetModelModule(AddPetModelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AddPetModelContract.View provideAddPetModelView() {
        return this.view;
    }

    /**
     * The model comes from the graph and is only narrowed to the contract type here. The scope
     * makes one built component reuse a single instance.
     */
    @ActivityScope
    @Provides
    public AddPetModelContract.Model provideAddPetModelModel(AddPetModelModel model) {
        return model;
    }
}
