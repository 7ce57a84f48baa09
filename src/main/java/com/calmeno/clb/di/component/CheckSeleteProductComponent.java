/*
 * Activity-scoped Dagger component that injects CheckSeleteProductActivity from
 * CheckSeleteProductModule and the bindings AppComponent exposes, assembled through the nested
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CheckSeleteProductModule;
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.ui.activity.CheckSeleteProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckSeleteProductModule.class, dependencies = AppComponent.class)
public interface CheckSeleteProductComponent {
    void inject(CheckSeleteProductActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied View instance by type; both this call and appComponent are required
         * before build() returns a component.
         */
        @BindsInstance
        CheckSeleteProductComponent.Builder view(CheckSeleteProductContract.View view);

        CheckSeleteProductComponent.Builder appComponent(AppComponent appComponent);

        CheckSeleteProductComponent build();
    }
}
