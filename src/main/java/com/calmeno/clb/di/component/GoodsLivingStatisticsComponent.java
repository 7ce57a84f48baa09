/*
 * Declares a fragment-scoped Dagger component for GoodsLivingStatisticsFragment. It has no custom
 * builder, so Dagger's default builder accepts the module and the AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.GoodsLivingStatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.GoodsLivingStatisticsFragment;

import dagger.Component;

@FragmentScope
@Component(modules = GoodsLivingStatisticsModule.class, dependencies = AppComponent.class)
public interface GoodsLivingStatisticsComponent {
    void inject(GoodsLivingStatisticsFragment fragment);
}
