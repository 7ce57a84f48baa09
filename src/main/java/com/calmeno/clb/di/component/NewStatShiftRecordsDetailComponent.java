/*
 * Dagger component that injects NewStatShiftRecordsDetailActivity from
 * NewStatShiftRecordsDetailModule and AppComponent, holding ActivityScope bindings for as long as
 * the component object is kept.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStatShiftRecordsDetailModule;
import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewStatShiftRecordsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStatShiftRecordsDetailModule.class, dependencies = AppComponent.class)
public interface NewStatShiftRecordsDetailComponent {
    void inject(NewStatShiftRecordsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the contract View. It and the AppComponent are both required, and build()
         * throws IllegalStateException if either is missing.
         */
        @BindsInstance
        NewStatShiftRecordsDetailComponent.Builder view(NewStatShiftRecordsDetailContract.View view);

        NewStatShiftRecordsDetailComponent.Builder appComponent(AppComponent appComponent);

        NewStatShiftRecordsDetailComponent build();
    }
}
