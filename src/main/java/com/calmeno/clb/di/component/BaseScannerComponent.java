/*
 * Activity-scoped Dagger component that injects BaseScannerActivity from BaseScannerModule and
 * AppComponent's provision methods, assembled through the nested builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BaseScannerModule;
import com.calmeno.clb.mvp.contract.BaseScannerContract;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BaseScannerModule.class, dependencies = AppComponent.class)
public interface BaseScannerComponent {
    void inject(BaseScannerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the scanner screen's View instance by type; build() rejects a builder on which
         * this or appComponent was not called.
         */
        @BindsInstance
        BaseScannerComponent.Builder view(BaseScannerContract.View view);

        BaseScannerComponent.Builder appComponent(AppComponent appComponent);

        BaseScannerComponent build();
    }
}
