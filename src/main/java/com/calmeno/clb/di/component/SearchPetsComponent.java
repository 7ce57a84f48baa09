/*
 * Activity-scoped Dagger component that injects SearchPetsActivity from SearchPetsModule and the
 * bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SearchPetsModule;
import com.calmeno.clb.mvp.contract.SearchPetsContract;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchPetsModule.class, dependencies = AppComponent.class)
public interface SearchPetsComponent {
    void inject(SearchPetsActivity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchPetsContract.View view);
        
        /**
         * This dependency is required; if it is never set, build() throws IllegalStateException
         * instead of returning a component.
         */
        Builder appComponent(AppComponent appComponent);
        
        SearchPetsComponent build();
    }
}
