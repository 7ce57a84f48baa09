/*
 * Dagger module that stores the MessageServiceContract.View given at construction and provides it,
 * plus MessageServiceModel as the contract's Model, in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.model.MessageServiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageServiceModule {
    private MessageServiceContract.View view;

    /**
     * 构建MessageServiceModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MessageServiceModule(MessageServiceContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package can call these provide methods directly.
     */
    @ActivityScope
    @Provides
    MessageServiceContract.View provideMessageServiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageServiceContract.Model provideMessageServiceModel(MessageServiceModel model) {
        return model;
    }
}
