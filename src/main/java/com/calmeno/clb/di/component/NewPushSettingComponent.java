/*
 * Builds the object graph for NewPushSettingActivity from NewPushSettingModule and AppComponent,
 * scoped per component instance by ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPushSettingModule;
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPushSettingModule.class, dependencies = AppComponent.class)
public interface NewPushSettingComponent {
    void inject(NewPushSettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's NewPushSettingContract.View into the graph so module providers can
         * depend on it; a null argument throws immediately.
         */
        @BindsInstance
        Builder view(NewPushSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPushSettingComponent build();
    }
}
