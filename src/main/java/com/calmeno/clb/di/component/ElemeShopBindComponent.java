/*
 * Declares an activity-scoped Dagger component for ElemeShopBindActivity, drawing on
 * ElemeShopBindModule and on services exposed by AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeShopBindModule;
import com.calmeno.clb.mvp.contract.ElemeShopBindContract;
import com.calmeno.clb.mvp.ui.activity.ElemeShopBindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeShopBindModule.class, dependencies = AppComponent.class)
public interface ElemeShopBindComponent {
    void inject(ElemeShopBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound directly into the component, so the module need not hold it. build()
         * fails unless this and appComponent() were called.
         */
        @BindsInstance
        Builder view(ElemeShopBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeShopBindComponent build();
    }
}
