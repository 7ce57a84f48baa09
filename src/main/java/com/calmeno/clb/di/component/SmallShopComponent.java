/*
 * Fragment-scoped Dagger component that combines SmallShopModule with the provisions AppComponent
 * exposes to fill the injectable fields of a SmallShopFragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.SmallShopModule;
import com.calmeno.clb.mvp.ui.fragment.SmallShopFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SmallShopModule.class, dependencies = AppComponent.class)
public interface SmallShopComponent {
    void inject(SmallShopFragment fragment);
}
