/*
 * Fragment-scoped Dagger component that fills a StoreClassifyInClassifyFragment's injectable
 * fields from StoreClassifyInClassifyModule and the provisions AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule;
import com.calmeno.clb.mvp.ui.fragment.StoreClassifyInClassifyFragment;

import dagger.Component;

@FragmentScope
@Component(modules = StoreClassifyInClassifyModule.class, dependencies = AppComponent.class)
public interface StoreClassifyInClassifyComponent {
    void inject(StoreClassifyInClassifyFragment fragment);
}
