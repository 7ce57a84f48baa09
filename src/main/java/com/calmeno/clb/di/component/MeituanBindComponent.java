/*
 * Dagger component for MeituanBindActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from MeituanBindModule and AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanBindModule;
import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanBindModule.class, dependencies = AppComponent.class)
public interface MeituanBindComponent {
    void inject(MeituanBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MeituanBindContract.View for the module's providers; build() fails if it is
         * absent.
         */
        @BindsInstance
        Builder view(MeituanBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanBindComponent build();
    }
}
