/*
 * Dagger component for LivingKindManageActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from LivingKindManageModule and AppComponent's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivingKindManageModule;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivingKindManageModule.class, dependencies = AppComponent.class)
public interface LivingKindManageComponent {
    void inject(LivingKindManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds LivingKindManageContract.View for the module's providers; build() fails if this
         * was never called.
         */
        @BindsInstance
        Builder view(LivingKindManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        LivingKindManageComponent build();
    }
}
