/*
 * Builds the graph for NewStoreSeckillProDetailActivity using NewStoreSeckillProDetailModule and
 * AppComponent, with ActivityScope bindings created once per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStoreSeckillProDetailModule;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillProDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreSeckillProDetailModule.class, dependencies = AppComponent.class)
public interface NewStoreSeckillProDetailComponent {
    void inject(NewStoreSeckillProDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies NewStoreSeckillProDetailContract.View to module providers. Null throws here,
         * and an unset value makes build() throw.
         */
        @BindsInstance
        Builder view(NewStoreSeckillProDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreSeckillProDetailComponent build();
    }
}
