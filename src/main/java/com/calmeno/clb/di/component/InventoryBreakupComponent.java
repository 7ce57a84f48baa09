/*
 * Dagger component for InventoryBreakupActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from InventoryBreakupModule and AppComponent's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InventoryBreakupModule;
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.ui.activity.InventoryBreakupActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InventoryBreakupModule.class, dependencies = AppComponent.class)
public interface InventoryBreakupComponent {
    void inject(InventoryBreakupActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Returning the qualified InventoryBreakupComponent.Builder is the same type as the other
         * builders' plain Builder; it binds the view for the module.
         */
        @BindsInstance
        InventoryBreakupComponent.Builder view(InventoryBreakupContract.View view);

        InventoryBreakupComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails when the view or AppComponent has not been set, so both setters must run first.
         */
        InventoryBreakupComponent build();
    }
}
