/*
 * Activity-scoped Dagger component supplying BusinessDataActivity's members from
 * BusinessDataModule together with the provision methods of AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BusinessDataModule;
import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessDataModule.class, dependencies = AppComponent.class)
public interface BusinessDataComponent {
    void inject(BusinessDataActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the given View as an instance binding; it and appComponent are both required,
         * or build() throws rather than returning a component.
         */
        @BindsInstance
        BusinessDataComponent.Builder view(BusinessDataContract.View view);

        BusinessDataComponent.Builder appComponent(AppComponent appComponent);

        BusinessDataComponent build();
    }
}
