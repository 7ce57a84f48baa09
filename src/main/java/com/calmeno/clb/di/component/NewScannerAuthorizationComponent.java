/*
 * Dagger component for NewScannerAuthorizationActivity. The builder collects the screen's contract
 * View and the AppComponent, build() produces the ActivityScope graph backed by
 * NewScannerAuthorizationModule, and inject then fills the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewScannerAuthorizationModule;
import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.ui.activity.NewScannerAuthorizationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewScannerAuthorizationModule.class, dependencies = AppComponent.class)
public interface NewScannerAuthorizationComponent {
    void inject(NewScannerAuthorizationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewScannerAuthorizationComponent.Builder view(NewScannerAuthorizationContract.View view);

        NewScannerAuthorizationComponent.Builder appComponent(AppComponent appComponent);

        NewScannerAuthorizationComponent build();
    }
}
