/*
 * Dagger module that supplies a WriteAddressContract presenter with the View passed to its
 * constructor and WriteAddressModel as its Model, both activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.WriteAddressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WriteAddressModule {
    private WriteAddressContract.View view;

    /**
     * 构建WriteAddressModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public WriteAddressModule(WriteAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WriteAddressContract.View provideWriteAddressView() {
        return this.view;
    }

    /**
     * WriteAddressModel comes from its own Dagger binding; this method only exposes it as the
     * contract's Model type.
     */
    @ActivityScope
    @Provides
    public WriteAddressContract.Model provideWriteAddressModel(WriteAddressModel model) {
        return model;
    }
}
