/*
 * Dagger graph for NewPointSettingActivity. The builder takes its view and AppComponent, and
 * inject() supplies the activity from NewPointSettingModule under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPointSettingModule;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.ui.activity.NewPointSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPointSettingModule.class, dependencies = AppComponent.class)
public interface NewPointSettingComponent {
    /**
     * Scoped objects are created once per built component.
     */
    void inject(NewPointSettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Answers every NewPointSettingContract.View request.
         */
        @BindsInstance
        Builder view(NewPointSettingContract.View view);

        /**
         * Without it, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPointSettingComponent build();
    }
}
