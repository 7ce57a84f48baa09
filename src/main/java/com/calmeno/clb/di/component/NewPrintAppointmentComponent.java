/*
 * Activity-scoped Dagger component for NewPrintAppointmentActivity. The builder receives the view
 * and AppComponent, and inject() fills the activity from NewPrintAppointmentModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintAppointmentModule;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintAppointmentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintAppointmentModule.class, dependencies = AppComponent.class)
public interface NewPrintAppointmentComponent {
    /**
     * Call after build(); fields stay unset until then.
     */
    void inject(NewPrintAppointmentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever is passed here resolves NewPrintAppointmentContract.View; null is rejected.
         */
        @BindsInstance
        NewPrintAppointmentComponent.Builder view(NewPrintAppointmentContract.View view);

        NewPrintAppointmentComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewPrintAppointmentComponent build();
    }
}
