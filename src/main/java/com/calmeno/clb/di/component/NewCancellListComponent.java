/*
 * Declares the Dagger component that injects NewCancellListActivity from NewCancellListModule,
 * from what AppComponent exposes, and from a View bound at build time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCancellListModule;
import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCancellListModule.class, dependencies = AppComponent.class)
public interface NewCancellListComponent {
    void inject(NewCancellListActivity activity);

    /**
     * Each setter returns the builder, so a call chain such as view, then appComponent, then build
     * works in either setter order.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCancellListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCancellListComponent build();
    }
}
