/*
 * Dagger module that gives the presenter layer the view it was built with and exposes
 * AddAdressModel as the address Model. Both bindings are scoped to the activity component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.AddAdressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAdressModule {
    /**
     * Kept unchanged from construction. A null here is not rejected until the view binding is
     * first requested.
     */
    private AddAdressContract.View view;

    /**
     * 构建AddAdressModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public AddAdressModule(AddAdressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddAdressContract.View provideAddAdressView() {
        return this.view;
    }

    /**
     * AddAdressModel must itself be obtainable from the graph. This method only narrows it to the
     * contract type, and the scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    AddAdressContract.Model provideAddAdressModel(AddAdressModel model) {
        return model;
    }
}
