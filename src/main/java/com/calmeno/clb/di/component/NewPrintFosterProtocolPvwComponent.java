/*
 * Dagger wiring for NewPrintFosterProtocolPvwActivity. The builder gathers the view and
 * AppComponent, and the activity-scoped component built from them injects the activity from
 * NewPrintFosterProtocolPvwModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterProtocolPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterProtocolPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterProtocolPvwComponent {
    /**
     * Scoped bindings are shared only within this single built instance.
     */
    void inject(NewPrintFosterProtocolPvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Resolves NewPrintFosterProtocolPvwContract.View requests; Dagger rejects a null
         * argument.
         */
        @BindsInstance
        NewPrintFosterProtocolPvwComponent.Builder view(NewPrintFosterProtocolPvwContract.View view);

        NewPrintFosterProtocolPvwComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either builder setter was skipped.
         */
        NewPrintFosterProtocolPvwComponent build();
    }
}
