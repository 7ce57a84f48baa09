/*
 * Dagger component for MeituanEditGoodBindActivity: the builder takes the view and AppComponent,
 * and inject() fills the activity's @Inject fields from MeituanEditGoodBindModule together with
 * AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanEditGoodBindModule;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanEditGoodBindModule.class, dependencies = AppComponent.class)
public interface MeituanEditGoodBindComponent {
    void inject(MeituanEditGoodBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MeituanEditGoodBindContract.View for the module's providers; build() fails if it
         * was never supplied.
         */
        @BindsInstance
        Builder view(MeituanEditGoodBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanEditGoodBindComponent build();
    }
}
