/*
 * Dagger graph for NewPhoneManageFragment under fragment scope. The builder takes the view and
 * AppComponent, and inject() fills the fragment from NewPhoneManageModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneManageModule;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneManageModule.class, dependencies = AppComponent.class)
public interface NewPhoneManageComponent {
    /**
     * Call after build(); fields stay unset until then.
     */
    void inject(NewPhoneManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneManageContract.View view);

        /**
         * Required; otherwise build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneManageComponent build();
    }
}
