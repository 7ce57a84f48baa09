/*
 * Dagger module holding the MessageContract.View passed to its constructor and providing it, plus
 * MessageModel as MessageContract.Model, in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageContract.View provideMessageView() {
        return this.view;
    }

    /**
     * Returns the injected MessageModel; activity scope makes the component reuse it.
     */
    @ActivityScope
    @Provides
    public MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
