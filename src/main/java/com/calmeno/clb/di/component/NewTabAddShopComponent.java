/*
 * Injects NewTabAddShopActivity from NewTabAddShopModule and AppComponent bindings, with
 * ActivityScope objects living as long as the built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabAddShopModule;
import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabAddShopModule.class, dependencies = AppComponent.class)
public interface NewTabAddShopComponent {
    void inject(NewTabAddShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's View into the graph; both setters must run before build(), in any
         * order.
         */
        @BindsInstance
        Builder view(NewTabAddShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabAddShopComponent build();
    }
}
