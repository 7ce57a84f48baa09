/*
 * Activity-scoped Dagger component that injects a VersionsTrialActivity from VersionsTrialModule
 * and AppComponent, using a builder that accepts the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.VersionsTrialModule;
import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.ui.activity.VersionsTrialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VersionsTrialModule.class, dependencies = AppComponent.class)
public interface VersionsTrialComponent {
    void inject(VersionsTrialActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound directly, so each VersionsTrialContract.View request in this
         * component resolves to it. appComponent must also be set before build().
         */
        @BindsInstance
        Builder view(VersionsTrialContract.View view);

        Builder appComponent(AppComponent appComponent);

        VersionsTrialComponent build();
    }
}
