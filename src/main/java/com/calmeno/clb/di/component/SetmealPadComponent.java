/*
 * Fragment-scoped Dagger component that injects SetmealPadFragment using SetmealPadModule and the
 * shared AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.SetmealPadModule;
import com.calmeno.clb.wechat.mall.mvp.contract.SetmealPadContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.SetmealPadFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SetmealPadModule.class, dependencies = AppComponent.class)
public interface SetmealPadComponent {
    void inject(SetmealPadFragment fragment);
    
    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's own SetmealPadContract.View into the graph, so anything built here
         * that needs the view receives this exact object.
         */
        @BindsInstance
        Builder view(SetmealPadContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        SetmealPadComponent build();
    }
}
