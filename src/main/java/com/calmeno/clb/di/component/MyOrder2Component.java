/*
 * Fragment-scoped Dagger component that fills MyOrder2Fragment's @Inject fields from
 * MyOrder2Module and AppComponent, with no builder-bound view.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MyOrder2Module;
import com.calmeno.clb.mvp.ui.fragment.MyOrder2Fragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyOrder2Module.class, dependencies = AppComponent.class)
public interface MyOrder2Component {
    void inject(MyOrder2Fragment fragment);
}
