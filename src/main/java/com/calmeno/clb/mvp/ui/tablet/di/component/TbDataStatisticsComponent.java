/*
 * Declares the fragment-scoped component joining TbDataStatisticsModule and AppComponent. Its
 * generated implementation sets the presenter on a TbDataStatisticsFragment when inject is called.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbDataStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbDataStatisticsFragment;

import dagger.Component;

@FragmentScope
@Component(modules = TbDataStatisticsModule.class, dependencies = AppComponent.class)
public interface TbDataStatisticsComponent {
    void inject(TbDataStatisticsFragment fragment);
}
