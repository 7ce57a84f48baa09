/*
 * Declares the Dagger component that injects NewAddPhoneServerCategoryActivity from
 * NewAddPhoneServerCategoryModule, from AppComponent's exposed objects, and from a View supplied
 * at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPhoneServerCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneServerCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewAddPhoneServerCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddPhoneServerCategoryComponent {
    void inject(NewAddPhoneServerCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddPhoneServerCategoryComponent.Builder view(NewAddPhoneServerCategoryContract.View view);

        NewAddPhoneServerCategoryComponent.Builder appComponent(AppComponent appComponent);

        NewAddPhoneServerCategoryComponent build();
    }
}
