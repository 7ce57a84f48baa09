/*
 * Provides one activity-scoped Dagger graph that can inject both the system-config edit activity
 * and its fragment from the same module and the single view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabSysConfigEditModule;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabSysConfigEditFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabSysConfigEditModule.class, dependencies = AppComponent.class)
public interface NewTabSysConfigEditComponent {
    void inject(NewTabSysConfigEditActivity activity);

    /**
     * Uses the same bindings as the activity overload; Dagger picks the overload from the
     * argument's declared type and injects only fields visible on that type.
     */
    void inject(NewTabSysConfigEditFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabSysConfigEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabSysConfigEditComponent build();
    }
}
