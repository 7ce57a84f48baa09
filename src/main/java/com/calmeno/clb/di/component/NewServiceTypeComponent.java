/*
 * Wires NewServiceTypeActivity through NewServiceTypeModule plus the AppComponent exports, with
 * ActivityScope bindings shared inside one built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewServiceTypeModule;
import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.ui.activity.NewServiceTypeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewServiceTypeModule.class, dependencies = AppComponent.class)
public interface NewServiceTypeComponent {
    void inject(NewServiceTypeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View bound here is the instance any provider in the module receives when it asks for
         * NewServiceTypeContract.View.
         */
        @BindsInstance
        NewServiceTypeComponent.Builder view(NewServiceTypeContract.View view);

        NewServiceTypeComponent.Builder appComponent(AppComponent appComponent);

        NewServiceTypeComponent build();
    }
}
