/*
 * Declares the fragment-scoped Dagger component that injects NewCashierSearchBespeakFragment from
 * NewCashierSearchBespeakModule, from AppComponent's exposed objects, and from a View bound at
 * build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchBespeakModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchBespeakContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchBespeakFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings marked with this fragment scope are created once per component instance.
 * Bindings scoped as activity-level would not compile here.
 */
@FragmentScope
@Component(modules = NewCashierSearchBespeakModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchBespeakComponent {
    void inject(NewCashierSearchBespeakFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewCashierSearchBespeakComponent.Builder view(NewCashierSearchBespeakContract.View view);

        NewCashierSearchBespeakComponent.Builder appComponent(AppComponent appComponent);

        NewCashierSearchBespeakComponent build();
    }
}
