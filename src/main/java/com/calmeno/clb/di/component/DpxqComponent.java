/*
 * Declares an activity-scoped Dagger component that injects DpxqActivity, combining bindings from
 * DpxqModule with services exposed by AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.DpxqModule;
import com.calmeno.clb.mvp.contract.DpxqContract;
import com.calmeno.clb.mvp.ui.activity.DpxqActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DpxqModule.class, dependencies = AppComponent.class)
public interface DpxqComponent {
    void inject(DpxqActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding for this component. build() fails if view or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(DpxqContract.View view);

        Builder appComponent(AppComponent appComponent);

        DpxqComponent build();
    }
}
