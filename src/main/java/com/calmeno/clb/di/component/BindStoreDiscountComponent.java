/*
 * Activity-scoped Dagger component that fills BindStoreDiscountActivity's injected members from
 * BindStoreDiscountModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BindStoreDiscountModule;
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.ui.activity.BindStoreDiscountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindStoreDiscountModule.class, dependencies = AppComponent.class)
public interface BindStoreDiscountComponent {
    void inject(BindStoreDiscountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View instance set here joins the graph directly, so any binding in the graph can ask
         * for BindStoreDiscountContract.View without a provider method.
         */
        @BindsInstance
        Builder view(BindStoreDiscountContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindStoreDiscountComponent build();
    }
}
