/*
 * Dagger component in activity scope that injects AccountProjectsManageActivity from
 * AccountProjectsManageModule and the bindings AppComponent exposes. Its builder needs the
 * AppComponent and the contract's View, bound as an instance so that providers can take it.
 * build() throws if either one is not set.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AccountProjectsManageModule;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.ui.activity.AccountProjectsManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountProjectsManageModule.class, dependencies = AppComponent.class)
public interface AccountProjectsManageComponent {
    void inject(AccountProjectsManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccountProjectsManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountProjectsManageComponent build();
    }
}
