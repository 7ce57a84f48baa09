/*
 * Dagger module holding the MesageItem2Contract.View given at construction and supplying it, with
 * MessageItem2Model serving as MesageItem2Contract.Model, under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.MessageItem2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class MesageItem2Module {
    private MesageItem2Contract.View view;

    /**
     * 构建MesageItem2Module时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MesageItem2Module(MesageItem2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MesageItem2Contract.View provideMesageItem2View() {
        return this.view;
    }

    /**
     * The Model implementation comes from MessageItem2Model; changing it means editing this
     * parameter type.
     */
    @ActivityScope
    @Provides
    public MesageItem2Contract.Model provideMesageItem2Model(MessageItem2Model model) {
        return model;
    }
}
