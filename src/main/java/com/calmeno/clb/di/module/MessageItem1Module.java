/*
 * Dagger module holding the MessageItemUserContract.View passed at construction and providing it,
 * with MessageItemUserModel as MessageItemUserContract.Model, under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.MessageItemUserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageItem1Module {
    private MessageItemUserContract.View view;

    /**
     * 构建MessageItem1Module时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MessageItem1Module(MessageItemUserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageItemUserContract.View provideMessageItem1View() {
        return this.view;
    }

    /**
     * Requests for MessageItemUserContract.Model get the injected MessageItemUserModel, cached per
     * component by activity scope.
     */
    @ActivityScope
    @Provides
    public MessageItemUserContract.Model provideMessageItem1Model(MessageItemUserModel model) {
        return model;
    }
}
