/*
 * Declares an activity-scoped Dagger component that injects ElemeBindActivity, using
 * ElemeBindModule for screen bindings and AppComponent for shared services.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeBindModule;
import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.ui.activity.ElemeBindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeBindModule.class, dependencies = AppComponent.class)
public interface ElemeBindComponent {
    void inject(ElemeBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what the module and presenter receive. Omitting this call or
         * appComponent() makes build() fail.
         */
        @BindsInstance
        Builder view(ElemeBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeBindComponent build();
    }
}
