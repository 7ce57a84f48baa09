/*
 * Declares an activity-scoped Dagger component that injects GroupBookAreaActivity, using
 * GroupBookAreaModule and the services AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.GroupBookAreaModule;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupBookAreaModule.class, dependencies = AppComponent.class)
public interface GroupBookAreaComponent {
    void inject(GroupBookAreaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as an instance for the module and presenter. Both builder methods must be
         * called before build(), which otherwise throws.
         */
        @BindsInstance
        Builder view(GroupBookAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupBookAreaComponent build();
    }
}
