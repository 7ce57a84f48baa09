/*
 * Activity-scoped Dagger graph for the coupon activity, combining its module, the app component's
 * exported bindings and the view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OneKeyCouponModule;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyCouponActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyCouponModule.class, dependencies = AppComponent.class)
public interface OneKeyCouponComponent {
    /**
     * Writes each injected field of the activity; call it after build and before using those
     * fields.
     */
    void inject(OneKeyCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OneKeyCouponComponent.Builder view(OneKeyCouponContract.View view);

        OneKeyCouponComponent.Builder appComponent(AppComponent appComponent);

        OneKeyCouponComponent build();
    }
}
