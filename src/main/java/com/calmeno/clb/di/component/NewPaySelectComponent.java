/*
 * Dagger graph for NewPaySelectActivity. The builder inputs are the view and AppComponent, and
 * inject() fills the activity from NewPaySelectModule, with activity-scoped objects cached per
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPaySelectModule;
import com.calmeno.clb.mvp.contract.NewPaySelectContract;
import com.calmeno.clb.mvp.ui.activity.NewPaySelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPaySelectModule.class, dependencies = AppComponent.class)
public interface NewPaySelectComponent {
    /**
     * Call after build() and before any injected field is used.
     */
    void inject(NewPaySelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects null here; the given instance answers every NewPaySelectContract.View
         * request.
         */
        @BindsInstance
        NewPaySelectComponent.Builder view(NewPaySelectContract.View view);

        NewPaySelectComponent.Builder appComponent(AppComponent appComponent);

        NewPaySelectComponent build();
    }
}
