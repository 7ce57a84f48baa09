/*
 * Dagger component for MemmerCardRechargeFragment, scoped with @FragmentScope: the builder takes
 * the fragment's view and AppComponent, and inject() fills its @Inject fields from
 * MemmerCardRechargeModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MemmerCardRechargeModule;
import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MemmerCardRechargeModule.class, dependencies = AppComponent.class)
public interface MemmerCardRechargeComponent {
    void inject(MemmerCardRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds MemmerCardRechargeContract.View for the module's providers; build() fails if it
         * was never supplied.
         */
        @BindsInstance
        Builder view(MemmerCardRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemmerCardRechargeComponent build();
    }
}
