/*
 * Dagger wiring for NewPrintAppointmentPvwActivity. The builder collects its view and
 * AppComponent, and the activity-scoped component built from them injects the activity from
 * NewPrintAppointmentPvwModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintAppointmentPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintAppointmentPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintAppointmentPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintAppointmentPvwComponent {
    /**
     * Scoped bindings are shared only within one built instance.
     */
    void inject(NewPrintAppointmentPvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every NewPrintAppointmentPvwContract.View request in the graph gets this instance.
         */
        @BindsInstance
        NewPrintAppointmentPvwComponent.Builder view(NewPrintAppointmentPvwContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        NewPrintAppointmentPvwComponent.Builder appComponent(AppComponent appComponent);

        NewPrintAppointmentPvwComponent build();
    }
}
