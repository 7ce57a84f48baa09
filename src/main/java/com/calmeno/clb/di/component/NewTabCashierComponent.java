/*
 * FragmentScope component serving NewTabCashierFragment and NewCashierPhoneFragment from
 * NewTabCashierModule and the AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabCashierModule;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabCashierFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabCashierModule.class, dependencies = AppComponent.class)
public interface NewTabCashierComponent {
    void inject(NewTabCashierFragment fragment);

    /**
     * Shares the graph of the overload above. This fragment must also pass a
     * NewTabCashierContract.View when building, and scoped objects are shared only within one
     * component instance.
     */
    void inject(NewCashierPhoneFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabCashierContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabCashierComponent build();
    }
}
