/*
 * Declares the Dagger component that injects NewFosterManageRecordDetailActivity from
 * NewFosterManageRecordDetailModule, from what AppComponent exposes, and from a View passed to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterManageRecordDetailModule;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageRecordDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterManageRecordDetailModule.class, dependencies = AppComponent.class)
public interface NewFosterManageRecordDetailComponent {
    void inject(NewFosterManageRecordDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewFosterManageRecordDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent is missing.
         */
        NewFosterManageRecordDetailComponent build();
    }
}
