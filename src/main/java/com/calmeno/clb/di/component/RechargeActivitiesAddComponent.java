/*
 * Activity-scoped Dagger graph for the mall screen that adds a recharge activity, combining its
 * module, the app component and the view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RechargeActivitiesAddModule;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeActivitiesAddModule.class, dependencies = AppComponent.class)
public interface RechargeActivitiesAddComponent {
    /**
     * Call once the component is built; only members visible on the declared activity type get
     * injected.
     */
    void inject(RechargeActivitiesAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RechargeActivitiesAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeActivitiesAddComponent build();
    }
}
