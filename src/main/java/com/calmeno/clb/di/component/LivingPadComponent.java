/*
 * Dagger component for LivingPadFragment, scoped with @FragmentScope: the builder takes the
 * fragment's view and AppComponent, and inject() fills the fragment's @Inject fields from
 * LivingPadModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.LivingPadModule;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingPadContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LivingPadModule.class, dependencies = AppComponent.class)
public interface LivingPadComponent {
    void inject(LivingPadFragment fragment);
    
    @Component.Builder
    interface Builder {
        /**
         * Uses the contract from the wechat.mall package, so the module must provide bindings
         * typed against that LivingPadContract.View.
         */
        @BindsInstance
        Builder view(LivingPadContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        LivingPadComponent build();
    }
}
