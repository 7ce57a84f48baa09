/*
 * Dagger component for NewStoreNewProductZoneActivity, built from NewStoreNewProductZoneModule
 * plus AppComponent, with ActivityScope bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStoreNewProductZoneModule;
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreNewProductZoneModule.class, dependencies = AppComponent.class)
public interface NewStoreNewProductZoneComponent {
    void inject(NewStoreNewProductZoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreNewProductZoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreNewProductZoneComponent build();
    }
}
