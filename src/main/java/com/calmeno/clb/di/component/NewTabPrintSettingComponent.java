/*
 * FragmentScope Dagger component for NewTabPrintSettingFragment, fed by NewTabPrintSettingModule
 * and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabPrintSettingModule;
import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabPrintSettingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabPrintSettingModule.class, dependencies = AppComponent.class)
public interface NewTabPrintSettingComponent {
    void inject(NewTabPrintSettingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View for module providers asking for NewTabPrintSettingContract.View.
         * Null throws immediately, and omitting it or appComponent makes build() throw.
         */
        @BindsInstance
        NewTabPrintSettingComponent.Builder view(NewTabPrintSettingContract.View view);

        NewTabPrintSettingComponent.Builder appComponent(AppComponent appComponent);

        NewTabPrintSettingComponent build();
    }
}
