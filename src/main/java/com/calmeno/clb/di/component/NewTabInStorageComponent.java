/*
 * ActivityScope Dagger component that injects NewTabInStorageActivity from NewTabInStorageModule
 * and the AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabInStorageModule;
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabInStorageModule.class, dependencies = AppComponent.class)
public interface NewTabInStorageComponent {
    void inject(NewTabInStorageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewTabInStorageComponent.Builder view(NewTabInStorageContract.View view);

        NewTabInStorageComponent.Builder appComponent(AppComponent appComponent);

        NewTabInStorageComponent build();
    }
}
