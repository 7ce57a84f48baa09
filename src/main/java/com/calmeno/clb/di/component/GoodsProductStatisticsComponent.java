/*
 * Declares a fragment-scoped Dagger component for GoodsProductStatisticsFragment. Without a custom
 * builder, it is built through Dagger's default builder taking the module and the AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.GoodsProductStatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.GoodsProductStatisticsFragment;

import dagger.Component;

@FragmentScope
@Component(modules = GoodsProductStatisticsModule.class, dependencies = AppComponent.class)
public interface GoodsProductStatisticsComponent {
    void inject(GoodsProductStatisticsFragment fragment);
}
