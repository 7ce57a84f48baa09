/*
 * Dagger wiring for NewPrintFosterConsumeActivity. The builder collects the view and AppComponent,
 * and the built activity-scoped component injects the activity from NewPrintFosterConsumeModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterConsumeModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterConsumeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterConsumeModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterConsumeComponent {
    /**
     * Scoped bindings are reused only within this one instance.
     */
    void inject(NewPrintFosterConsumeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as NewPrintFosterConsumeContract.View; Dagger rejects null.
         */
        @BindsInstance
        NewPrintFosterConsumeComponent.Builder view(NewPrintFosterConsumeContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        NewPrintFosterConsumeComponent.Builder appComponent(AppComponent appComponent);

        NewPrintFosterConsumeComponent build();
    }
}
