/*
 * Declares the Dagger component that injects NewCancellListDetailActivity from
 * NewCancellListDetailModule, from AppComponent's exposed objects, and from a bound View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCancellListDetailModule;
import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewCancellListDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCancellListDetailModule.class, dependencies = AppComponent.class)
public interface NewCancellListDetailComponent {
    /**
     * This must run before the activity reads its injected fields, which are empty until then.
     */
    void inject(NewCancellListDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCancellListDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCancellListDetailComponent build();
    }
}
