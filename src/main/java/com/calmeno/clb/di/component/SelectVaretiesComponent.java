/*
 * Fragment-scoped Dagger component for SelectVaretiesFragment, whose graph is SelectVaretiesModule
 * plus the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.SelectVaretiesModule;
import com.calmeno.clb.mvp.contract.SelectVaretiesContract;
import com.calmeno.clb.mvp.ui.fragment.SelectVaretiesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SelectVaretiesModule.class, dependencies = AppComponent.class)
public interface SelectVaretiesComponent {
    void inject(SelectVaretiesFragment fragment);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SelectVaretiesContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        SelectVaretiesComponent build();
    }
}
