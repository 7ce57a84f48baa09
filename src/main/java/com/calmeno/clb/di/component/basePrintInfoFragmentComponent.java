/*
 * Fragment-scoped Dagger component that injects a BasePrintInfoFragmentFragment from
 * basePrintInfoFragmentModule and AppComponent. It is built through a builder that takes the
 * basePrintInfoFragmentContract.View instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.basePrintInfoFragmentModule;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintInfoFragmentFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = basePrintInfoFragmentModule.class, dependencies = AppComponent.class)
public interface basePrintInfoFragmentComponent {
    void inject(BasePrintInfoFragmentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound into the graph as is, so every
         * basePrintInfoFragmentContract.View request in this component returns it. appComponent
         * must also be supplied before build().
         */
        @BindsInstance
        basePrintInfoFragmentComponent.Builder view(basePrintInfoFragmentContract.View view);

        basePrintInfoFragmentComponent.Builder appComponent(AppComponent appComponent);

        basePrintInfoFragmentComponent build();
    }
}
