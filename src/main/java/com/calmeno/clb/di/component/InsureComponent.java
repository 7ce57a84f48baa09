/*
 * Dagger component for InsureActivity: the builder takes the view and AppComponent, and inject()
 * then fills the activity's @Inject fields from InsureModule and the app-level bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InsureModule;
import com.calmeno.clb.mvp.contract.InsureContract;
import com.calmeno.clb.mvp.ui.activity.InsureActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InsureModule.class, dependencies = AppComponent.class)
public interface InsureComponent {
    void inject(InsureActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the InsureContract.View binding; without it, build() fails.
         */
        @BindsInstance
        Builder view(InsureContract.View view);

        Builder appComponent(AppComponent appComponent);

        InsureComponent build();
    }
}
