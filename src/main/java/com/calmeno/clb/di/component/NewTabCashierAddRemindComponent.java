/*
 * ActivityScope component wiring NewTabCashierAddRemindActivity from NewTabCashierAddRemindModule
 * and AppComponent. The builder gathers the contract View and the AppComponent, and build() then
 * yields the graph used by inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabCashierAddRemindModule;
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierAddRemindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabCashierAddRemindModule.class, dependencies = AppComponent.class)
public interface NewTabCashierAddRemindComponent {
    void inject(NewTabCashierAddRemindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewTabCashierAddRemindComponent.Builder view(NewTabCashierAddRemindContract.View view);

        NewTabCashierAddRemindComponent.Builder appComponent(AppComponent appComponent);

        NewTabCashierAddRemindComponent build();
    }
}
