/*
 * Dagger component in activity scope that injects both AddHealthRecordActivity and
 * AddRecordActivityActivity from AddHealthRecordModule and AppComponent. One instance serves one
 * activity. The builder binds the single AddHealthRecordContract.View it is given, so either
 * activity must pass itself as that View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddHealthRecordModule;
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.ui.activity.AddHealthRecordActivity;
import com.calmeno.clb.mvp.ui.activity.AddRecordActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddHealthRecordModule.class, dependencies = AppComponent.class)
public interface AddHealthRecordComponent {
    void inject(AddHealthRecordActivity activity);

    void inject(AddRecordActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddHealthRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddHealthRecordComponent build();
    }
}
