/*
 * Activity-scoped Dagger component for SelectFoster2Activity; it combines SelectFoster2Module with
 * the bindings exported by AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SelectFoster2Module;
import com.calmeno.clb.mvp.contract.SelectFoster2Contract;
import com.calmeno.clb.mvp.ui.activity.SelectFoster2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectFoster2Module.class, dependencies = AppComponent.class)
public interface SelectFoster2Component {
    void inject(SelectFoster2Activity activity);
    
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SelectFoster2Contract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        SelectFoster2Component build();
    }
}
