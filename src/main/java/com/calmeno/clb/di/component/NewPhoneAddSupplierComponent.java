/*
 * Dagger wiring for NewPhoneAddSupplierActivity. The builder collects its view and AppComponent,
 * and the activity-scoped component built from them injects the activity from
 * NewPhoneAddSupplierModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneAddSupplierModule;
import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneAddSupplierModule.class, dependencies = AppComponent.class)
public interface NewPhoneAddSupplierComponent {
    /**
     * Only this activity type can be injected here.
     */
    void inject(NewPhoneAddSupplierActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Resolves every NewPhoneAddSupplierContract.View request in the graph.
         */
        @BindsInstance
        NewPhoneAddSupplierComponent.Builder view(NewPhoneAddSupplierContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        NewPhoneAddSupplierComponent.Builder appComponent(AppComponent appComponent);

        NewPhoneAddSupplierComponent build();
    }
}
