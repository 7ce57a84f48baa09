/*
 * Fragment-scoped Dagger component for NewPhoneIncomeFragment. It is built from the fragment's
 * view and AppComponent, and inject() fills the fragment from NewPhoneIncomeModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneIncomeModule;
import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneIncomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneIncomeModule.class, dependencies = AppComponent.class)
public interface NewPhoneIncomeComponent {
    /**
     * Run after build() and before the fragment reads injected fields.
     */
    void inject(NewPhoneIncomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null argument here.
         */
        @BindsInstance
        NewPhoneIncomeComponent.Builder view(NewPhoneIncomeContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        NewPhoneIncomeComponent.Builder appComponent(AppComponent appComponent);

        NewPhoneIncomeComponent build();
    }
}
