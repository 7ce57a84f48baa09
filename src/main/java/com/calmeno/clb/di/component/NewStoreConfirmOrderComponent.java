/*
 * ActivityScope component that injects two activities, NewStoreConfirmOrderActivity and
 * StockStoreOrderDetailActivity, from NewStoreConfirmOrderModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStoreConfirmOrderModule;
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreConfirmOrderActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreConfirmOrderModule.class, dependencies = AppComponent.class)
public interface NewStoreConfirmOrderComponent {
    void inject(NewStoreConfirmOrderActivity activity);

    /**
     * Uses the same bindings as the overload above. A builder for this activity still needs a
     * NewStoreConfirmOrderContract.View, and scoped objects are shared only inside one component
     * instance.
     */
    void inject(StockStoreOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreConfirmOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreConfirmOrderComponent build();
    }
}
