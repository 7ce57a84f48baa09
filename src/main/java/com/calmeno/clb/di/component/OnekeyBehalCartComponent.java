/*
 * Activity-scoped Dagger graph that injects the cart activity, pairing its module with the cart
 * contract's view bound in the builder and with the app component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.OnekeyBehalCartModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.ui.activity.OnekeyBehalfCartActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OnekeyBehalCartModule.class, dependencies = AppComponent.class)
public interface OnekeyBehalCartComponent {
    void inject(OnekeyBehalfCartActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OneKeyBehalfCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or the app component was never set.
         */
        OnekeyBehalCartComponent build();
    }
}
