/*
 * Builds a fragment-scoped Dagger graph that can inject the shop-service management fragment and
 * two activities, all from one module and a view implementing this contract.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ShopServiceManageModule;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;
import com.calmeno.clb.mvp.ui.fragment.ShopServiceManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ShopServiceManageModule.class, dependencies = AppComponent.class)
public interface ShopServiceManageComponent {
    void inject(ShopServiceManageFragment fragment);

    void inject(ShopServiceManageCiCardActivity activity);

    /**
     * Every overload draws on the same bindings; Dagger picks one by the argument's declared type
     * and injects only the members visible on that type.
     */
    void inject(ShopServiceManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ShopServiceManageComponent.Builder view(ShopServiceManageContract.View view);

        ShopServiceManageComponent.Builder appComponent(AppComponent appComponent);

        ShopServiceManageComponent build();
    }
}
