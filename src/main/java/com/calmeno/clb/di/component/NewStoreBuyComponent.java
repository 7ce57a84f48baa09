/*
 * FragmentScope component shared by NewStoreBuyFragment and StoreBuyFragment, both injected from
 * NewStoreBuyModule and the AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStoreBuyModule;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBuyFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStoreBuyModule.class, dependencies = AppComponent.class)
public interface NewStoreBuyComponent {
    void inject(NewStoreBuyFragment fragment);

    /**
     * Works like the overload above. The builder still binds a NewStoreBuyContract.View, so this
     * fragment must supply one when building the component.
     */
    void inject(StoreBuyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreBuyContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreBuyComponent build();
    }
}
