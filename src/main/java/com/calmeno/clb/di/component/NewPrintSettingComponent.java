/*
 * Dagger component for NewPrintSettingActivity, combining NewPrintSettingModule with the bindings
 * exported by AppComponent under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintSettingModule;
import com.calmeno.clb.mvp.contract.NewPrintSettingContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintSettingModule.class, dependencies = AppComponent.class)
public interface NewPrintSettingComponent {
    void inject(NewPrintSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewPrintSettingComponent.Builder view(NewPrintSettingContract.View view);

        NewPrintSettingComponent.Builder appComponent(AppComponent appComponent);

        NewPrintSettingComponent build();
    }
}
