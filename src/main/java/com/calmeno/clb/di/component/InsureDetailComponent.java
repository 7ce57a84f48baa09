/*
 * Dagger component for InsureDetailActivity: view and AppComponent go into the builder, build()
 * creates one activity-scoped graph, and inject() fills the activity's @Inject fields from
 * InsureDetailModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InsureDetailModule;
import com.calmeno.clb.mvp.contract.InsureDetailContract;
import com.calmeno.clb.mvp.ui.activity.InsureDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InsureDetailModule.class, dependencies = AppComponent.class)
public interface InsureDetailComponent {
    void inject(InsureDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets the module's providers receive InsureDetailContract.View; build() fails if it was
         * not supplied.
         */
        @BindsInstance
        Builder view(InsureDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        InsureDetailComponent build();
    }
}
