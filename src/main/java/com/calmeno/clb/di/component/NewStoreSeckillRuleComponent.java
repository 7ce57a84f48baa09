/*
 * Dagger component for NewStoreSeckillRuleActivity, drawing bindings from
 * NewStoreSeckillRuleModule and AppComponent under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStoreSeckillRuleModule;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillRuleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreSeckillRuleModule.class, dependencies = AppComponent.class)
public interface NewStoreSeckillRuleComponent {
    void inject(NewStoreSeckillRuleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreSeckillRuleContract.View view);

        /**
         * Required dependency; build() throws IllegalStateException without it, so pair it with
         * the view setter before building.
         */
        Builder appComponent(AppComponent appComponent);

        NewStoreSeckillRuleComponent build();
    }
}
