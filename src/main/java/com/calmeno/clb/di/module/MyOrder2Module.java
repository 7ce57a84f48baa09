/*
 * Supplies a view handed in at construction and a Dagger-built MyOrder2Model, each kept once per
 * fragment-scoped component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.MyOrder2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrder2Module {
    /**
     * Set only by the constructor and returned unchanged; Dagger throws on a null view when the
     * provider runs, since the method is not marked nullable.
     */
    private MyOrder2Contract.View view;

    /**
     * 构建MyOrder2Module时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MyOrder2Module(MyOrder2Contract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyOrder2Contract.View provideMyOrder2View() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyOrder2Contract.Model provideMyOrder2Model(MyOrder2Model model) {
        return model;
    }
}
