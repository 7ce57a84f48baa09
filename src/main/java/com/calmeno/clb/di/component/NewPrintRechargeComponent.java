/*
 * Activity-scoped Dagger component for NewPrintRechargeActivity. It is built from the screen's
 * view and AppComponent, and inject() then fills the activity from NewPrintRechargeModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintRechargeModule;
import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintRechargeModule.class, dependencies = AppComponent.class)
public interface NewPrintRechargeComponent {
    /**
     * Run after build() and before the activity reads injected fields.
     */
    void inject(NewPrintRechargeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every NewPrintRechargeContract.View request gets this instance; null is rejected.
         */
        @BindsInstance
        NewPrintRechargeComponent.Builder view(NewPrintRechargeContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        NewPrintRechargeComponent.Builder appComponent(AppComponent appComponent);

        NewPrintRechargeComponent build();
    }
}
