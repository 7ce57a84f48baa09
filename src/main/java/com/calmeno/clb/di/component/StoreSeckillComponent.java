/*
 * Activity-scoped Dagger component that injects a StoreSeckillActivity from StoreSeckillModule and
 * AppComponent, using a builder that accepts the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreSeckillModule;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreSeckillModule.class, dependencies = AppComponent.class)
public interface StoreSeckillComponent {
    void inject(StoreSeckillActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever view is passed here is returned for each StoreSeckillContract.View request in
         * this component. The builder also needs appComponent before build().
         */
        @BindsInstance
        Builder view(StoreSeckillContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreSeckillComponent build();
    }
}
