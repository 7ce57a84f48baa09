/*
 * Dagger module that returns the CardList2Contract.View passed to its constructor and exposes
 * CardList2Model as the contract's Model, both activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.CardList2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class CardList2Module {
    private CardList2Contract.View view;

    /**
     * 构建CardList2Module时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public CardList2Module(CardList2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardList2Contract.View provideCardList2View() {
        return this.view;
    }

    /**
     * The model is taken from the graph and returned as the contract type. The scope keeps a
     * single instance per built component.
     */
    @ActivityScope
    @Provides
    public CardList2Contract.Model provideCardList2Model(CardList2Model model) {
        return model;
    }
}
