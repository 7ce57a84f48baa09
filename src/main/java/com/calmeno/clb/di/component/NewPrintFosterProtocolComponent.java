/*
 * Activity-scoped Dagger component for NewPrintFosterProtocolActivity. The activity builds it from
 * its view and AppComponent, then injects itself to receive the NewPrintFosterProtocolModule
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterProtocolModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterProtocolModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterProtocolComponent {
    /**
     * Call after build(); injected fields are unset until then.
     */
    void inject(NewPrintFosterProtocolActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound instance resolves every NewPrintFosterProtocolContract.View request.
         */
        @BindsInstance
        NewPrintFosterProtocolComponent.Builder view(NewPrintFosterProtocolContract.View view);

        /**
         * Without it, build() throws IllegalStateException.
         */
        NewPrintFosterProtocolComponent.Builder appComponent(AppComponent appComponent);

        NewPrintFosterProtocolComponent build();
    }
}
