/*
 * Dagger component for InsureDetail2Activity: view and AppComponent go into the builder, build()
 * creates one activity-scoped graph, and inject() fills the activity's @Inject fields from
 * InsureDetail2Module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InsureDetail2Module;
import com.calmeno.clb.mvp.contract.InsureDetail2Contract;
import com.calmeno.clb.mvp.ui.activity.InsureDetail2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InsureDetail2Module.class, dependencies = AppComponent.class)
public interface InsureDetail2Component {
    void inject(InsureDetail2Activity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets the module's providers receive InsureDetail2Contract.View; build() fails if it was
         * not supplied.
         */
        @BindsInstance
        Builder view(InsureDetail2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        InsureDetail2Component build();
    }
}
