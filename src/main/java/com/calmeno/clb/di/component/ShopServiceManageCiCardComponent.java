package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShopServiceManageCiCardModule;
import com.calmeno.clb.mvp.contract.ShopServiceManageCiCardContract;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShopServiceManageCiCardModule.class, dependencies = AppComponent.class)
public interface ShopServiceManageCiCardComponent {
    void inject(ShopServiceManageCiCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ShopServiceManageCiCardComponent.Builder view(ShopServiceManageCiCardContract.View view);

        ShopServiceManageCiCardComponent.Builder appComponent(AppComponent appComponent);

        ShopServiceManageCiCardComponent build();
    }
}
