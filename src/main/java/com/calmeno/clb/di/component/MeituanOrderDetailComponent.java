/*
 * Dagger component for MeituanOrderDetailActivity: the builder takes the view and AppComponent,
 * and inject() fills the activity's @Inject fields from MeituanOrderDetailModule and
 * AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanOrderDetailModule;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanOrderDetailModule.class, dependencies = AppComponent.class)
public interface MeituanOrderDetailComponent {
    void inject(MeituanOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MeituanOrderDetailContract.View for the module's providers; build() fails if it
         * was never supplied.
         */
        @BindsInstance
        Builder view(MeituanOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanOrderDetailComponent build();
    }
}
