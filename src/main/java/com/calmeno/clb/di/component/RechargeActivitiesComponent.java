/*
 * Activity-scoped Dagger graph for the mall recharge-activities list screen: the builder takes the
 * view and app component, and inject fills the activity from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RechargeActivitiesModule;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeActivitiesModule.class, dependencies = AppComponent.class)
public interface RechargeActivitiesComponent {
    void inject(RechargeActivitiesActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding that asks for this contract's View gets this object.
         */
        @BindsInstance
        Builder view(RechargeActivitiesContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeActivitiesComponent build();
    }
}
