/*
 * Declares the Dagger component that injects NewAddCategoryActivity from NewAddCategoryModule,
 * from what AppComponent exposes, and from a View handed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any module binding with this scope is created once per built component rather than once per app.
 */
@ActivityScope
@Component(modules = NewAddCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddCategoryComponent {
    void inject(NewAddCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddCategoryComponent.Builder view(NewAddCategoryContract.View view);

        NewAddCategoryComponent.Builder appComponent(AppComponent appComponent);

        NewAddCategoryComponent build();
    }
}
