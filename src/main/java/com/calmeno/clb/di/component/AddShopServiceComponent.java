/*
 * Activity-scoped Dagger component that injects AddShopServiceActivity from AddShopServiceModule
 * and the provision methods of AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddShopServiceModule;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddShopServiceModule.class, dependencies = AppComponent.class)
public interface AddShopServiceComponent {
    void inject(AddShopServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's View into the graph as an instance binding; both this and appComponent
         * must be set before build() can return a component.
         */
        @BindsInstance
        AddShopServiceComponent.Builder view(AddShopServiceContract.View view);

        AddShopServiceComponent.Builder appComponent(AppComponent appComponent);

        AddShopServiceComponent build();
    }
}
