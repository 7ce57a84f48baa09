/*
 * Activity-scoped Dagger component for NewPhoneSupplierActivity. It is built from the screen's
 * view and AppComponent and then injects the activity from NewPhoneSupplierModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneSupplierModule;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneSupplierModule.class, dependencies = AppComponent.class)
public interface NewPhoneSupplierComponent {
    /**
     * Call once after build(), before injected fields are read.
     */
    void inject(NewPhoneSupplierActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as NewPhoneSupplierContract.View; Dagger rejects null.
         */
        @BindsInstance
        NewPhoneSupplierComponent.Builder view(NewPhoneSupplierContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        NewPhoneSupplierComponent.Builder appComponent(AppComponent appComponent);

        NewPhoneSupplierComponent build();
    }
}
