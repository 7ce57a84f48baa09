/*
 * Dagger component for Insure2Activity: the builder collects the view and AppComponent, build()
 * makes one activity-scoped graph, and inject() fills the activity's @Inject fields from
 * Insure2Module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.Insure2Module;
import com.calmeno.clb.mvp.contract.Insure2Contract;
import com.calmeno.clb.mvp.ui.activity.Insure2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = Insure2Module.class, dependencies = AppComponent.class)
public interface Insure2Component {
    void inject(Insure2Activity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes Insure2Contract.View injectable into the module's bindings; leaving it unset makes
         * build() fail.
         */
        @BindsInstance
        Builder view(Insure2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        Insure2Component build();
    }
}
