/*
 * Dagger component scoped to one SelectFosterActivity, built from SelectFosterModule and the
 * shared AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SelectFosterModule;
import com.calmeno.clb.mvp.contract.SelectFosterContract;
import com.calmeno.clb.mvp.ui.activity.SelectFosterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectFosterModule.class, dependencies = AppComponent.class)
public interface SelectFosterComponent {
    void inject(SelectFosterActivity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * The view is supplied as an instance rather than a provider, so every request for
         * SelectFosterContract.View in this scope yields the object passed here.
         */
        @BindsInstance
        Builder view(SelectFosterContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        SelectFosterComponent build();
    }
}
