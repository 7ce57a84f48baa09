/*
 * Activity-scoped Dagger component that injects CommerceCollegeActivity from CommerceCollegeModule
 * and the provision methods of AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeModule;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeComponent {
    void inject(CommerceCollegeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View instance by type so graph bindings can take it as a dependency;
         * build() throws if it was never set.
         */
        @BindsInstance
        Builder view(CommerceCollegeContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommerceCollegeComponent build();
    }
}
