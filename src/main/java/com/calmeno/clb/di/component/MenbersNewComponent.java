/*
 * Fragment-scoped Dagger component that fills MenbersNewFragment's @Inject fields from
 * MenbersNewModule and AppComponent, with no builder-bound view.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.MenbersNewModule;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MenbersNewModule.class, dependencies = AppComponent.class)
public interface MenbersNewComponent {
    void inject(MenbersNewFragment fragment);
}
