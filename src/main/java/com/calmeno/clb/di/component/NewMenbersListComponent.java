/*
 * One activity-scoped Dagger component type backs the member list screen and both selection
 * screens. All three get the same NewMenbersListModule bindings, their own view bound through the
 * builder, and AppComponent's exposed objects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenbersListModule;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSelete2ListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenbersListModule.class, dependencies = AppComponent.class)
public interface NewMenbersListComponent {
    /**
     * Each overload is a separate members-injection entry, so a screen not listed here cannot be
     * injected by this component.
     */
    void inject(NewMenbersSeleteListActivity activity);

    void inject(NewMenbersListActivity activity);

    void inject(NewMenbersSelete2ListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The calling activity passes itself, so NewMenbersListContract.View resolves to whichever
         * screen built the instance.
         */
        @BindsInstance
        Builder view(NewMenbersListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when a required builder call is missing.
         */
        NewMenbersListComponent build();
    }
}
