/*
 * Assembles the fragment-scoped Dagger graph for the shift-records stats fragment: the builder
 * takes the view and app component, build creates the graph, and inject fills the fragment's
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatShiftRecordsModule;
import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatShiftRecordsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatShiftRecordsModule.class, dependencies = AppComponent.class)
public interface NewTabStatShiftRecordsComponent {
    void inject(NewTabStatShiftRecordsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewTabStatShiftRecordsComponent.Builder view(NewTabStatShiftRecordsContract.View view);

        /**
         * This is a required dependency, and build fails if it was never set.
         */
        NewTabStatShiftRecordsComponent.Builder appComponent(AppComponent appComponent);

        NewTabStatShiftRecordsComponent build();
    }
}
