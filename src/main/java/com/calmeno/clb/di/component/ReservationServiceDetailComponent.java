/*
 * Provides one activity-scoped Dagger graph shared by seven screens: the reservation service list
 * and detail, its add and edit screens, report adding, inspection-item creation and project
 * inspection. Each screen builds a component with a view implementing this contract and then calls
 * the matching inject overload, so all of them draw on the same module providers.
 */
package com.calmeno.clb.di.component;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReservationServiceDetailModule;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceDetailActivity;
import com.calmeno.clb.mvp.ui.activity.RsAddActivity;
import com.calmeno.clb.mvp.ui.activity.RsEditActivity;
import com.calmeno.clb.mvp.ui.activity.NrAddReportActivity;
import com.calmeno.clb.mvp.ui.activity.NewInspectItemActivity;
import com.calmeno.clb.mvp.ui.activity.NrProjectInspectionActivity;

@ActivityScope
@Component(modules = ReservationServiceDetailModule.class, dependencies = AppComponent.class)
public interface ReservationServiceDetailComponent {
    void inject(ReservationServiceActivity target);

    void inject(ReservationServiceDetailActivity target);

    void inject(RsAddActivity target);

    void inject(RsEditActivity target);

    void inject(NrAddReportActivity target);

    void inject(NewInspectItemActivity target);

    /**
     * Each overload injects only the members visible on its parameter type, and Dagger picks the
     * overload from the argument's static type.
     */
    void inject(NrProjectInspectionActivity target);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ReservationServiceDetailComponent.Builder view(ReservationServiceDetailContract.View view);

        ReservationServiceDetailComponent.Builder appComponent(AppComponent appComponent);

        ReservationServiceDetailComponent build();
    }
}
