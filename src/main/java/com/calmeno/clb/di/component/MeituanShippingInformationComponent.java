/*
 * Dagger component for MeituanShippingInformationActivity: the builder takes the view and
 * AppComponent, and inject() fills the activity's @Inject fields from
 * MeituanShippingInformationModule and AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanShippingInformationModule;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.ui.activity.MeituanShippingInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanShippingInformationModule.class, dependencies = AppComponent.class)
public interface MeituanShippingInformationComponent {
    void inject(MeituanShippingInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MeituanShippingInformationContract.View for the module's providers.
         */
        @BindsInstance
        Builder view(MeituanShippingInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if the view or AppComponent setter was skipped.
         */
        MeituanShippingInformationComponent build();
    }
}
