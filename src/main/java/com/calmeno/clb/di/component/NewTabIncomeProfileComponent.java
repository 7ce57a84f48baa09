/*
 * FragmentScope component for NewTabIncomeProfileFragment, combining NewTabIncomeProfileModule
 * with AppComponent bindings; scoped objects are created once per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabIncomeProfileModule;
import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabIncomeProfileFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabIncomeProfileModule.class, dependencies = AppComponent.class)
public interface NewTabIncomeProfileComponent {
    void inject(NewTabIncomeProfileFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The View bound here is what module providers receive for
         * NewTabIncomeProfileContract.View; null throws at this call.
         */
        @BindsInstance
        NewTabIncomeProfileComponent.Builder view(NewTabIncomeProfileContract.View view);

        NewTabIncomeProfileComponent.Builder appComponent(AppComponent appComponent);

        NewTabIncomeProfileComponent build();
    }
}
