/*
 * Declares an activity-scoped Dagger component for ElemeBindShopActivity, built from
 * ElemeBindShopModule plus the services AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeBindShopModule;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.ui.activity.ElemeBindShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeBindShopModule.class, dependencies = AppComponent.class)
public interface ElemeBindShopComponent {
    void inject(ElemeBindShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view as a component binding, so scoped objects built from it live as long
         * as this component. build() requires this call and appComponent().
         */
        @BindsInstance
        Builder view(ElemeBindShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeBindShopComponent build();
    }
}
