/*
 * Dagger module that stores the MessageCentersContract.View passed to its constructor and provides
 * it, plus MessageCentersModel as the contract's Model, in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.MessageCentersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCentersModule {
    private MessageCentersContract.View view;

    /**
     * 构建MessageCentersModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MessageCentersModule(MessageCentersContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package can call these provide methods directly.
     */
    @ActivityScope
    @Provides
    MessageCentersContract.View provideMessageCentersView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageCentersContract.Model provideMessageCentersModel(MessageCentersModel model) {
        return model;
    }
}
