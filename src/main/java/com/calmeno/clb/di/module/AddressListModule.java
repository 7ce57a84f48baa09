/*
 * Dagger module that returns the AddressListContract.View passed to its constructor and exposes
 * AddressListModel as the list Model, both scoped per activity component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.AddressListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressListModule {
    /**
     * Stored unchanged. A null view is accepted here and only fails when the view factory's null
     * check runs.
     */
    private AddressListContract.View view;

    /**
     * 构建AddressListModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public AddressListModule(AddressListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressListContract.View provideAddressListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddressListContract.Model provideAddressListModel(AddressListModel model) {
        return model;
    }
}
