/*
 * Activity-scoped Dagger component for NewPrintFosterConsumePvwActivity. It is built from the
 * screen's view and AppComponent, and inject() then supplies the activity from
 * NewPrintFosterConsumePvwModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterConsumePvwModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterConsumePvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterConsumePvwModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterConsumePvwComponent {
    /**
     * Run after build() and before any injected field is used.
     */
    void inject(NewPrintFosterConsumePvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every NewPrintFosterConsumePvwContract.View request in the graph resolves to this
         * instance.
         */
        @BindsInstance
        NewPrintFosterConsumePvwComponent.Builder view(NewPrintFosterConsumePvwContract.View view);

        NewPrintFosterConsumePvwComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        NewPrintFosterConsumePvwComponent build();
    }
}
