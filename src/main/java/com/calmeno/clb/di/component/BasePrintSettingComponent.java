/*
 * Fragment-scoped Dagger component with two inject targets, BasePrintSettingActivity and
 * BasePrintSettingFragment, both drawing on BasePrintSettingModule, AppComponent's bindings and
 * one bound View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintSettingModule;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.fragment.BasePrintSettingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasePrintSettingModule.class, dependencies = AppComponent.class)
public interface BasePrintSettingComponent {
    /**
     * Both inject methods read this component's scoped instances, so using one built component for
     * both targets gives them the same scoped objects.
     */
    void inject(BasePrintSettingActivity activity);

    void inject(BasePrintSettingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BasePrintSettingComponent.Builder view(BasePrintSettingContract.View view);

        BasePrintSettingComponent.Builder appComponent(AppComponent appComponent);

        BasePrintSettingComponent build();
    }
}
