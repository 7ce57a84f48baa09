/*
 * ActivityScope Dagger component injecting NewStoreSeckillConfirmActivity from
 * NewStoreSeckillConfirmModule and the AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStoreSeckillConfirmModule;
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreSeckillConfirmModule.class, dependencies = AppComponent.class)
public interface NewStoreSeckillConfirmComponent {
    void inject(NewStoreSeckillConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View into the graph. It and appComponent may be set in either order, and
         * both are needed before build().
         */
        @BindsInstance
        Builder view(NewStoreSeckillConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreSeckillConfirmComponent build();
    }
}
