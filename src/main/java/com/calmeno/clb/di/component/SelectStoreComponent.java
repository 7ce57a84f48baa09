/*
 * Activity-scoped Dagger graph injecting the store-selection activity from its module and the app
 * component, through Dagger's default generated builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SelectStoreModule;
import com.calmeno.clb.mvp.ui.activity.SelectStoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectStoreModule.class, dependencies = AppComponent.class)
public interface SelectStoreComponent {
    void inject(SelectStoreActivity activity);
}
