/*
 * Dagger component, scoped to SelectVarietyActivity, that injects it from SelectVarietyModule
 * together with AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SelectVarietyModule;
import com.calmeno.clb.mvp.contract.SelectVarietyContract;
import com.calmeno.clb.mvp.ui.activity.SelectVarietyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectVarietyModule.class, dependencies = AppComponent.class)
public interface SelectVarietyComponent {
    void inject(SelectVarietyActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SelectVarietyContract.View view);
        
        /**
         * Gives this graph access to the objects AppComponent exposes; if it is never set, build()
         * throws IllegalStateException instead of returning a component.
         */
        Builder appComponent(AppComponent appComponent);
        
        SelectVarietyComponent build();
    }
}
