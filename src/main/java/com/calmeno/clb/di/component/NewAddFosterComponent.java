/*
 * Declares the Dagger component that fills NewAddFosterActivity's injected fields from
 * NewAddFosterModule, AppComponent and a View given to the builder.
 */
package com.calmeno.clb.di.component;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddFosterModule;
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;

@ActivityScope
@Component(modules = NewAddFosterModule.class, dependencies = AppComponent.class)
public interface NewAddFosterComponent {
    void inject(NewAddFosterActivity target);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddFosterComponent.Builder view(NewAddFosterContract.View view);

        NewAddFosterComponent.Builder appComponent(AppComponent appComponent);

        NewAddFosterComponent build();
    }
}
