/*
 * Fragment-scoped Dagger component that injects SelectVareties2Fragment, resolving its needs from
 * SelectVareties2Module and from AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.SelectVareties2Module;
import com.calmeno.clb.mvp.contract.SelectVareties2Contract;
import com.calmeno.clb.mvp.ui.fragment.SelectVareties2Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SelectVareties2Module.class, dependencies = AppComponent.class)
public interface SelectVareties2Component {
    void inject(SelectVareties2Fragment fragment);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SelectVareties2Contract.View view);
        
        /**
         * AppComponent is a required dependency, and calling build() without setting it makes
         * Dagger's builder throw IllegalStateException; the same holds for an unset view.
         */
        Builder appComponent(AppComponent appComponent);
        
        SelectVareties2Component build();
    }
}
