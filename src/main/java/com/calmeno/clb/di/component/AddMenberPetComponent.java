/*
 * Dagger component in activity scope that injects AddMenberPetActivity from AddMenberPetModule and
 * AppComponent's bindings. The builder binds the given View as an instance and needs both it and
 * appComponent before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMenberPetModule;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMenberPetModule.class, dependencies = AppComponent.class)
public interface AddMenberPetComponent {
    void inject(AddMenberPetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMenberPetContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMenberPetComponent build();
    }
}
