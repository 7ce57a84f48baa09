/*
 * Fragment-scoped Dagger component that fills a StoreClassifyInBrandFragment's injectable fields
 * from StoreClassifyInBrandModule and the provisions AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule;
import com.calmeno.clb.mvp.ui.fragment.StoreClassifyInBrandFragment;

import dagger.Component;

@FragmentScope
@Component(modules = StoreClassifyInBrandModule.class, dependencies = AppComponent.class)
public interface StoreClassifyInBrandComponent {
    void inject(StoreClassifyInBrandFragment fragment);
}
