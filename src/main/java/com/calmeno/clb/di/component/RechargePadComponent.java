/*
 * Dagger component, at fragment scope, that injects a RechargePadFragment using RechargePadModule,
 * with the application-wide AppComponent as a dependency.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.RechargePadModule;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargePadContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.RechargePadFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RechargePadModule.class, dependencies = AppComponent.class)
public interface RechargePadComponent {
    void inject(RechargePadFragment fragment);
    
    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance here lets any binding in this graph that asks for
         * RechargePadContract.View get this same object.
         */
        @BindsInstance
        Builder view(RechargePadContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        RechargePadComponent build();
    }
}
