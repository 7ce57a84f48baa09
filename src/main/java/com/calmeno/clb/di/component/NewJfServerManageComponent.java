/*
 * Declares a fragment-scoped Dagger component with no module that injects
 * NewJfServerManageFragment. It uses only what AppComponent exposes, the bound View and classes
 * with @Inject constructors.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface NewJfServerManageComponent {
    void inject(NewJfServerManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * With no module, this is the only way the Contract.View enters the graph.
         */
        @BindsInstance
        NewJfServerManageComponent.Builder view(NewJfServerManageContract.View view);

        NewJfServerManageComponent.Builder appComponent(AppComponent appComponent);

        NewJfServerManageComponent build();
    }
}
