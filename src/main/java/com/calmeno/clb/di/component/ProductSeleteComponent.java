/*
 * Fragment-scoped Dagger graph for the mall product-selection fragment: the builder takes the view
 * and app component, and inject fills the fragment from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ProductSeleteModule;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.ProductSeleteFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProductSeleteModule.class, dependencies = AppComponent.class)
public interface ProductSeleteComponent {
    void inject(ProductSeleteFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductSeleteContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a fresh graph, so scoped objects live as long as this instance is
         * held.
         */
        ProductSeleteComponent build();
    }
}
