/*
 * Activity-scoped Dagger graph for the product add and edit activity, built from the view and app
 * component passed to the builder plus the module's providers.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductAddEditModule;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductAddEditModule.class, dependencies = AppComponent.class)
public interface ProductAddEditComponent {
    /**
     * Only fields visible on the declared activity type are injected.
     */
    void inject(ProductAddEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ProductAddEditComponent.Builder view(ProductAddEditContract.View view);

        ProductAddEditComponent.Builder appComponent(AppComponent appComponent);

        ProductAddEditComponent build();
    }
}
