/*
 * Activity-scoped Dagger graph for the service-management activity: the builder takes the view and
 * app component, build assembles them with the module, and inject fills the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RsServiceManageModule;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RsServiceManageModule.class, dependencies = AppComponent.class)
public interface RsServiceManageComponent {
    void inject(RsServiceManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance; Dagger rejects a null view here.
         */
        @BindsInstance
        RsServiceManageComponent.Builder view(RsServiceManageContract.View view);

        RsServiceManageComponent.Builder appComponent(AppComponent appComponent);

        RsServiceManageComponent build();
    }
}
