/*
 * Dagger graph for NewPrintFosterDepositActivity. The builder takes its view and AppComponent,
 * build() creates an activity-scoped graph over NewPrintFosterDepositModule, and inject() fills
 * the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterDepositModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterDepositModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterDepositComponent {
    /**
     * Scoped objects are created once per built component.
     */
    void inject(NewPrintFosterDepositActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Answers NewPrintFosterDepositContract.View requests; null is rejected.
         */
        @BindsInstance
        NewPrintFosterDepositComponent.Builder view(NewPrintFosterDepositContract.View view);

        NewPrintFosterDepositComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters are required, or IllegalStateException is thrown.
         */
        NewPrintFosterDepositComponent build();
    }
}
