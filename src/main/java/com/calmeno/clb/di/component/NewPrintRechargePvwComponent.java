/*
 * Dagger component that injects NewPrintRechargePvwActivity using NewPrintRechargePvwModule and
 * whatever AppComponent exposes. Its ActivityScope bindings are created once per component
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintRechargePvwModule;
import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintRechargePvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintRechargePvwModule.class, dependencies = AppComponent.class)
public interface NewPrintRechargePvwComponent {
    void inject(NewPrintRechargePvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View passed here becomes injectable to the module. Dagger rejects null, and build()
         * throws IllegalStateException if this or appComponent was never set.
         */
        @BindsInstance
        NewPrintRechargePvwComponent.Builder view(NewPrintRechargePvwContract.View view);

        NewPrintRechargePvwComponent.Builder appComponent(AppComponent appComponent);

        NewPrintRechargePvwComponent build();
    }
}
