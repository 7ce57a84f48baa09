/*
 * Activity-scoped Dagger component that injects a StoreCouponAreaActivity from
 * StoreCouponAreaModule and AppComponent. Its builder takes the StoreCouponAreaContract.View
 * instance, so the graph can hand that view to whatever asks for it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreCouponAreaModule;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.ui.activity.StoreCouponAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreCouponAreaModule.class, dependencies = AppComponent.class)
public interface StoreCouponAreaComponent {
    void inject(StoreCouponAreaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as given, so within one built component every request for it gets this
         * same object. Set it and appComponent before build().
         */
        @BindsInstance
        Builder view(StoreCouponAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreCouponAreaComponent build();
    }
}
