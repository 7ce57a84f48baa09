/*
 * Injects NewTabManageResetActivity from NewTabManageResetModule plus AppComponent, holding
 * ActivityScope bindings once per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabManageResetModule;
import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.ui.activity.NewTabManageResetActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabManageResetModule.class, dependencies = AppComponent.class)
public interface NewTabManageResetComponent {
    void inject(NewTabManageResetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabManageResetContract.View view);

        /**
         * Mandatory dependency; build() throws IllegalStateException if this or view was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        NewTabManageResetComponent build();
    }
}
