/*
 * Activity-scoped Dagger graph for the mall gift-selection activity, joining its module, the app
 * component and the view handed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductSeleteGiftModule;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.ProductSeleteGiftActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductSeleteGiftModule.class, dependencies = AppComponent.class)
public interface ProductSeleteGiftComponent {
    void inject(ProductSeleteGiftActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance so providers can take the contract's View; Dagger rejects null
         * here.
         */
        @BindsInstance
        Builder view(ProductSeleteGiftContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductSeleteGiftComponent build();
    }
}
