/*
 * Dagger component for NewTabGroupManagerActivity, backed by NewTabGroupManagerModule and
 * AppComponent, with ActivityScope bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabGroupManagerModule;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabGroupManagerModule.class, dependencies = AppComponent.class)
public interface NewTabGroupManagerComponent {
    void inject(NewTabGroupManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the contract View into the graph. Null throws immediately, and leaving it unset
         * makes build() throw IllegalStateException.
         */
        @BindsInstance
        Builder view(NewTabGroupManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabGroupManagerComponent build();
    }
}
