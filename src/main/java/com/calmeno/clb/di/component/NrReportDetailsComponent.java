/*
 * Activity-scoped Dagger graph for the report-details screen: the caller sets the view and the app
 * component on the builder, builds, then passes the activity to inject.
 */
package com.calmeno.clb.di.component;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NrReportDetailsModule;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NrReportDetailsActivity;

@ActivityScope
@Component(modules = NrReportDetailsModule.class, dependencies = AppComponent.class)
public interface NrReportDetailsComponent {
    /**
     * Fills the activity's injected fields; only members visible on the declared parameter type
     * are injected.
     */
    void inject(NrReportDetailsActivity target);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NrReportDetailsComponent.Builder view(NrReportDetailsContract.View view);

        NrReportDetailsComponent.Builder appComponent(AppComponent appComponent);

        NrReportDetailsComponent build();
    }
}
