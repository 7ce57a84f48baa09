/*
 * Fragment-scoped Dagger component that injects BasePrintFosterOrderFragment using
 * BasePrintFosterOrderModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintFosterOrderModule;
import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings with this scope are created at most once per component instance, so each build() yields
 * fresh fragment-level objects.
 */
@FragmentScope
@Component(modules = BasePrintFosterOrderModule.class, dependencies = AppComponent.class)
public interface BasePrintFosterOrderComponent {
    void inject(BasePrintFosterOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's View instance into the graph; build() fails if this or appComponent
         * was never supplied.
         */
        @BindsInstance
        BasePrintFosterOrderComponent.Builder view(BasePrintFosterOrderContract.View view);

        BasePrintFosterOrderComponent.Builder appComponent(AppComponent appComponent);

        BasePrintFosterOrderComponent build();
    }
}
