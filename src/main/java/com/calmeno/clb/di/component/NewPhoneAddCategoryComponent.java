/*
 * Activity-scoped Dagger graph for NewPhoneAddCategoryActivity. The builder receives the screen's
 * view and AppComponent, and inject() then supplies the activity from NewPhoneAddCategoryModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneAddCategoryModule;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneAddCategoryModule.class, dependencies = AppComponent.class)
public interface NewPhoneAddCategoryComponent {
    /**
     * Must run on a built instance before injected fields are read.
     */
    void inject(NewPhoneAddCategoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for NewPhoneAddCategoryContract.View in the graph receives this instance.
         */
        @BindsInstance
        NewPhoneAddCategoryComponent.Builder view(NewPhoneAddCategoryContract.View view);

        NewPhoneAddCategoryComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        NewPhoneAddCategoryComponent build();
    }
}
