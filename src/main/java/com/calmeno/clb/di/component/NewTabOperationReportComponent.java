/*
 * Builds the FragmentScope graph for NewTabOperationReportFragment from
 * NewTabOperationReportModule and the AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabOperationReportModule;
import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabOperationReportFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabOperationReportModule.class, dependencies = AppComponent.class)
public interface NewTabOperationReportComponent {
    void inject(NewTabOperationReportFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies NewTabOperationReportContract.View to module providers. Null throws here, and
         * an unset View or AppComponent makes build() throw IllegalStateException.
         */
        @BindsInstance
        NewTabOperationReportComponent.Builder view(NewTabOperationReportContract.View view);

        NewTabOperationReportComponent.Builder appComponent(AppComponent appComponent);

        NewTabOperationReportComponent build();
    }
}
