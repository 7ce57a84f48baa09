/*
 * Dagger component for NewRefundListActivity, drawing on NewRefundListModule and AppComponent; its
 * ActivityScope bindings live as long as the built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewRefundListModule;
import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.ui.activity.NewRefundListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRefundListModule.class, dependencies = AppComponent.class)
public interface NewRefundListComponent {
    void inject(NewRefundListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewRefundListComponent.Builder view(NewRefundListContract.View view);

        NewRefundListComponent.Builder appComponent(AppComponent appComponent);

        NewRefundListComponent build();
    }
}
