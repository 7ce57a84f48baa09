/*
 * Activity-scoped Dagger component for NewPersonalCentersActivity. The activity builds it from its
 * view and AppComponent, then injects itself to receive the NewPersonalCentersModule bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPersonalCentersModule;
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPersonalCentersModule.class, dependencies = AppComponent.class)
public interface NewPersonalCentersComponent {
    void inject(NewPersonalCentersActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPersonalCentersContract.View view);

        /**
         * Without this call, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPersonalCentersComponent build();
    }
}
