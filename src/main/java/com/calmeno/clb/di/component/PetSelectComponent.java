/*
 * Activity-scoped Dagger graph for the pet-selection activity: the builder takes its view and the
 * app component, and inject fills the activity from the module's providers.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PetSelectModule;
import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.ui.activity.PetSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PetSelectModule.class, dependencies = AppComponent.class)
public interface PetSelectComponent {
    void inject(PetSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This object is what any binding for the contract's View resolves to.
         */
        @BindsInstance
        PetSelectComponent.Builder view(PetSelectContract.View view);

        PetSelectComponent.Builder appComponent(AppComponent appComponent);

        PetSelectComponent build();
    }
}
