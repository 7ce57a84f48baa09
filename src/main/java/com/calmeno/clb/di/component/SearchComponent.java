/*
 * Activity-scoped Dagger graph that fills the search activity's injected fields from its module
 * and the app component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SearchModule;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
