/*
 * Declares the Dagger component that injects NewAddChildCategoryActivity from
 * NewAddChildCategoryModule, from AppComponent's exposed objects, and from a View bound at build
 * time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddChildCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddChildCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewAddChildCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddChildCategoryComponent {
    void inject(NewAddChildCategoryActivity activity);

    /**
     * Both setters must be called before build. If either one is skipped, build throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddChildCategoryComponent.Builder view(NewAddChildCategoryContract.View view);

        NewAddChildCategoryComponent.Builder appComponent(AppComponent appComponent);

        NewAddChildCategoryComponent build();
    }
}
