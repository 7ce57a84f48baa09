/*
 * Dagger component for LivingSelectActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from LivingSelectModule and AppComponent's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivingSelectModule;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.LivingSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivingSelectModule.class, dependencies = AppComponent.class)
public interface LivingSelectComponent {
    void inject(LivingSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Uses the contract from the wechat.mall package, so module bindings must accept that
         * LivingSelectContract.View.
         */
        @BindsInstance
        Builder view(LivingSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        LivingSelectComponent build();
    }
}
