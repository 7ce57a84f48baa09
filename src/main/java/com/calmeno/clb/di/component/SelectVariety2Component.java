/*
 * Activity-scoped Dagger component that wires SelectVariety2Activity from SelectVariety2Module and
 * the app-wide AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SelectVariety2Module;
import com.calmeno.clb.mvp.contract.SelectVariety2Contract;
import com.calmeno.clb.mvp.ui.activity.SelectVariety2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectVariety2Module.class, dependencies = AppComponent.class)
public interface SelectVariety2Component {
    void inject(SelectVariety2Activity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * The view handed in here becomes the graph's SelectVariety2Contract.View binding, and
         * build() refuses to run until it has been set.
         */
        @BindsInstance
        Builder view(SelectVariety2Contract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        SelectVariety2Component build();
    }
}
