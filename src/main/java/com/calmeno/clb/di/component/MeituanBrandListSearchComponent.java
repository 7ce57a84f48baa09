/*
 * Dagger component for MeituanBrandListSearchActivity: the builder takes the view and
 * AppComponent, and inject() fills the activity's @Inject fields from MeituanBrandListSearchModule
 * together with AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanBrandListSearchModule;
import com.calmeno.clb.mvp.contract.MeituanBrandListSearchContract;
import com.calmeno.clb.mvp.ui.activity.MeituanBrandListSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanBrandListSearchModule.class, dependencies = AppComponent.class)
public interface MeituanBrandListSearchComponent {
    void inject(MeituanBrandListSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MeituanBrandListSearchContract.View for the module's providers; build() fails if
         * it was never supplied.
         */
        @BindsInstance
        Builder view(MeituanBrandListSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanBrandListSearchComponent build();
    }
}
