/*
 * Dagger graph for NewPrintCeshierActivity. The builder takes the view and AppComponent, build()
 * creates the activity-scoped graph over NewPrintCeshierModule, and inject() fills the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintCeshierModule;
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintCeshierModule.class, dependencies = AppComponent.class)
public interface NewPrintCeshierComponent {
    /**
     * Scoped objects are created once for this component instance.
     */
    void inject(NewPrintCeshierActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Resolves NewPrintCeshierContract.View requests; null is rejected.
         */
        @BindsInstance
        NewPrintCeshierComponent.Builder view(NewPrintCeshierContract.View view);

        NewPrintCeshierComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are mandatory, or IllegalStateException is thrown.
         */
        NewPrintCeshierComponent build();
    }
}
