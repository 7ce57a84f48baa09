/*
 * Dagger module that keeps the MessageItem3Contract.View given at construction and supplies it,
 * with MessageItem3Model as the contract's Model, under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.MessageItem3Model;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageItem3Module {
    private MessageItem3Contract.View view;

    /**
     * 构建MessageItem3Module时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MessageItem3Module(MessageItem3Contract.View view) {
        // Only the reference is stored; a null View fails once Dagger provides it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageItem3Contract.View provideMessageItem3View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MessageItem3Contract.Model provideMessageItem3Model(MessageItem3Model model) {
        return model;
    }
}
