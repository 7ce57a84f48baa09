/*
 * Dagger component in activity scope that injects AddAccountActivity from AddAccountModule and
 * AppComponent's bindings. The builder's view is bound as an instance, and it and appComponent
 * must both be set before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddAccountModule;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddAccountModule.class, dependencies = AppComponent.class)
public interface AddAccountComponent {
    void inject(AddAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddAccountComponent build();
    }
}
