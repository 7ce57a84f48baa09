/*
 * Activity-scoped Dagger graph for the send-online-order activity: the builder takes the view and
 * app component, and inject fills the activity from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SendOnLineOrderModule;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.ui.activity.SendOnLineOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SendOnLineOrderModule.class, dependencies = AppComponent.class)
public interface SendOnLineOrderComponent {
    void inject(SendOnLineOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SendOnLineOrderComponent.Builder view(SendOnLineOrderContract.View view);

        SendOnLineOrderComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or the app component was never set.
         */
        SendOnLineOrderComponent build();
    }
}
