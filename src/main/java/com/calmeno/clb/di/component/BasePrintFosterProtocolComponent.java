/*
 * Fragment-scoped Dagger component that supplies BasePrintFosterProtocolFragment's members from
 * BasePrintFosterProtocolModule plus the provision methods of AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintFosterProtocolModule;
import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterProtocolFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasePrintFosterProtocolModule.class, dependencies = AppComponent.class)
public interface BasePrintFosterProtocolComponent {
    void inject(BasePrintFosterProtocolFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given View available as a binding of its own type; leaving it or appComponent
         * unset makes build() throw instead of returning a component.
         */
        @BindsInstance
        BasePrintFosterProtocolComponent.Builder view(BasePrintFosterProtocolContract.View view);

        BasePrintFosterProtocolComponent.Builder appComponent(AppComponent appComponent);

        BasePrintFosterProtocolComponent build();
    }
}
