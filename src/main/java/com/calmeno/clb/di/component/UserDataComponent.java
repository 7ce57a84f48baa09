/*
 * Activity-scoped Dagger component that injects a UserDataActivity from UserDataModule and
 * AppComponent, using a builder that accepts the view instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.UserDataModule;
import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.ui.activity.UserDataActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserDataModule.class, dependencies = AppComponent.class)
public interface UserDataComponent {
    void inject(UserDataActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the graph's UserDataContract.View, so every request for one in
         * this component receives it. Supply it and appComponent before build().
         */
        @BindsInstance
        UserDataComponent.Builder view(UserDataContract.View view);

        UserDataComponent.Builder appComponent(AppComponent appComponent);

        UserDataComponent build();
    }
}
